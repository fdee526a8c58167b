/*
 * Builds a BankAccountPresenter for dependency injection from five providers. The Context is taken
 * immediately on each get. The two wallet stores, the contact provider and the cache are wrapped
 * with DoubleCheck.lazy, so each is resolved on first use and then reused by that presenter.
 */
package com.wellaria.app.wallet.presenter;

import android.content.Context;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.wallet.IWalletStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountPresenterFactory implements Factory<BankAccountPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * The local and remote stores share the IWalletStore type, so only argument order keeps them
   * apart. Swapping them here or in get would swap the presenter's stores without any error.
   */
  private final Provider<IWalletStore> localWalletProvider;

  private final Provider<IWalletStore> remoteWalletProvider;

  private final Provider<ContactProvider> contactProvider;

  private final Provider<Cache> cacheProvider;

  public BankAccountPresenterFactory(Provider<Context> contextProvider,
      Provider<IWalletStore> localWalletProvider,
      Provider<IWalletStore> remoteWalletProvider,
      Provider<ContactProvider> contactProvider,
      Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.localWalletProvider = localWalletProvider;
    this.remoteWalletProvider = remoteWalletProvider;
    this.contactProvider = contactProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BankAccountPresenterFactory create(Provider<Context> contextProvider,
      Provider<IWalletStore> localWalletProvider,
      Provider<IWalletStore> remoteWalletProvider,
      Provider<ContactProvider> contactProvider,
      Provider<Cache> cacheProvider) {
    return new BankAccountPresenterFactory(
        contextProvider, localWalletProvider, remoteWalletProvider, contactProvider, cacheProvider);
  }

  @Override
  public BankAccountPresenter get() {
    // The presenter's constructor reads the contact provider at once, so its lazy wrapper does not
    // delay that lookup. The argument order is local store, then remote, matching the constructor.
    return new BankAccountPresenter(
        contextProvider.get(),
        DoubleCheck.lazy(localWalletProvider),
        DoubleCheck.lazy(remoteWalletProvider),
        DoubleCheck.lazy(contactProvider),
        DoubleCheck.lazy(cacheProvider));
  }
}
