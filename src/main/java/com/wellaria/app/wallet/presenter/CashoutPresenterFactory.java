/*
 * Builds a CashoutPresenter for dependency injection. It wraps the remote and local wallet store
 * providers with DoubleCheck.lazy, so neither store is resolved until the presenter first uses it.
 */
package com.wellaria.app.wallet.presenter;

import com.wellaria.base.wallet.IWalletStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashoutPresenterFactory implements Factory<CashoutPresenter> {
  private final Provider<IWalletStore> remoteWalletProvider;

  private final Provider<IWalletStore> localWalletProvider;

  public CashoutPresenterFactory(Provider<IWalletStore> remoteWalletProvider,
      Provider<IWalletStore> localWalletProvider) {
    this.remoteWalletProvider = remoteWalletProvider;
    this.localWalletProvider = localWalletProvider;
  }

  public static CashoutPresenterFactory create(Provider<IWalletStore> remoteWalletProvider,
      Provider<IWalletStore> localWalletProvider) {
    return new CashoutPresenterFactory(remoteWalletProvider, localWalletProvider);
  }

  @Override
  public CashoutPresenter get() {
    // Remote comes first here, matching the presenter's constructor. Both arguments are
    // IWalletStore, so a swap would go unnoticed.
    return new CashoutPresenter(
        DoubleCheck.lazy(remoteWalletProvider), DoubleCheck.lazy(localWalletProvider));
  }
}
