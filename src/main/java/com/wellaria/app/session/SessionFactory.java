package com.wellaria.app.session;

import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.user.UserProfileProvider;
import com.wellaria.base.wallet.IWalletStore;

import h.c.d_2;
import h.c.e_2;

/**
 * Dagger-style factory: each get() builds a new Session rather than caching one.
 */
public final class SessionFactory implements e_2<Session> {
  private final l.a.a<ScreenNavigationProvider> archProvider;

  private final l.a.a<IWalletStore> walletStore;

  private final l.a.a<IUserProfileStore> userProfileStore;

  private final l.a.a<UserProfileProvider> userProfileProvider;

  public SessionFactory(l.a.a<ScreenNavigationProvider> archProvider,
      l.a.a<IWalletStore> walletStore, l.a.a<IUserProfileStore> userProfileStore,
      l.a.a<UserProfileProvider> userProfileProvider) {
    this.archProvider = archProvider;
    this.walletStore = walletStore;
    this.userProfileStore = userProfileStore;
    this.userProfileProvider = userProfileProvider;
  }

  public static SessionFactory create(l.a.a<ScreenNavigationProvider> archProvider,
      l.a.a<IWalletStore> walletStore, l.a.a<IUserProfileStore> userProfileStore,
      l.a.a<UserProfileProvider> userProfileProvider) {
    // Static entry point used by generated graph code; equivalent to the constructor.
    return new SessionFactory(archProvider, walletStore, userProfileStore, userProfileProvider);
  }

  @Override
  public Session get() {
    // Dependencies are wrapped via d_2.a, so Session receives lazy handles instead of instances;
    // nothing is resolved until Session asks.
    return new Session(d_2.a(archProvider), d_2.a(walletStore), d_2.a(userProfileStore), d_2.a(userProfileProvider));
  }
}
