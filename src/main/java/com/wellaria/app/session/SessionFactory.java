/*
 * Builds Session objects for dependency injection. The four providers handed in at construction
 * are kept as they are. Each get() call wraps every one of them in a lazy handle and passes the
 * four handles to a new Session. Nothing from the providers is resolved while the factory is built
 * or while get() runs.
 */
package com.wellaria.app.session;

import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.user.UserProfileProvider;
import com.wellaria.base.wallet.IWalletStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<Session> {
  private final javax.inject.Provider<ScreenNavigationProvider> archProvider;

  private final javax.inject.Provider<IWalletStore> walletStore;

  private final javax.inject.Provider<IUserProfileStore> userProfileStore;

  private final javax.inject.Provider<UserProfileProvider> userProfileProvider;

  public SessionFactory(javax.inject.Provider<ScreenNavigationProvider> archProvider,
      javax.inject.Provider<IWalletStore> walletStore, javax.inject.Provider<IUserProfileStore> userProfileStore,
      javax.inject.Provider<UserProfileProvider> userProfileProvider) {
    this.archProvider = archProvider;
    this.walletStore = walletStore;
    this.userProfileStore = userProfileStore;
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * Static shortcut to the constructor with the same argument order: navigation, wallet store,
   * profile store, then profile provider.
   */
  public static SessionFactory create(javax.inject.Provider<ScreenNavigationProvider> archProvider,
      javax.inject.Provider<IWalletStore> walletStore, javax.inject.Provider<IUserProfileStore> userProfileStore,
      javax.inject.Provider<UserProfileProvider> userProfileProvider) {
    return new SessionFactory(archProvider, walletStore, userProfileStore, userProfileProvider);
  }

  /**
   * Each call returns a new Session; no Session is cached in this factory.
   */
  @Override
  public Session get() {
    // Dependencies are wrapped via DoubleCheck.lazy, so Session receives lazy handles instead of instances;
    // nothing is resolved until Session asks.
    return new Session(DoubleCheck.lazy(archProvider), DoubleCheck.lazy(walletStore), DoubleCheck.lazy(userProfileStore), DoubleCheck.lazy(userProfileProvider));
  }
}
