/*
 * Builds a WalletPresenter for dependency injection from five providers. The Activity and the
 * OrderTimeFormatter are resolved at once on every get. The local and remote wallet stores and the
 * DriverProfileRepository are wrapped with DoubleCheck.lazy and resolved when the presenter first
 * reads them.
 */
package com.wellaria.app.wallet.presenter;

import android.app.Activity;

import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.wallet.IWalletStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  private final Provider<Activity> activityProvider;

  /**
   * Both stores have the IWalletStore type, so only argument order tells them apart. Here and in
   * get the local store comes first, unlike in the cashout and transaction list factories.
   */
  private final Provider<IWalletStore> localWalletProvider;

  private final Provider<IWalletStore> remoteWalletProvider;

  private final Provider<DriverProfileRepository> driverProfileProvider;

  private final Provider<com.wellaria.app.di.OrderTimeFormatter> preferencesProvider;

  public WalletPresenterFactory(Provider<Activity> activityProvider,
      Provider<IWalletStore> localWalletProvider,
      Provider<IWalletStore> remoteWalletProvider,
      Provider<DriverProfileRepository> driverProfileProvider,
      Provider<com.wellaria.app.di.OrderTimeFormatter> preferencesProvider) {
    this.activityProvider = activityProvider;
    this.localWalletProvider = localWalletProvider;
    this.remoteWalletProvider = remoteWalletProvider;
    this.driverProfileProvider = driverProfileProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static WalletPresenterFactory create(Provider<Activity> activityProvider,
      Provider<IWalletStore> localWalletProvider,
      Provider<IWalletStore> remoteWalletProvider,
      Provider<DriverProfileRepository> driverProfileProvider,
      Provider<com.wellaria.app.di.OrderTimeFormatter> preferencesProvider) {
    return new WalletPresenterFactory(
        activityProvider, localWalletProvider, remoteWalletProvider, driverProfileProvider, preferencesProvider);
  }

  @Override
  public WalletPresenter get() {
    // Unlike the other wrapped dependencies, the OrderTimeFormatter is handed over as a resolved
    // instance rather than as a Lazy.
    return new WalletPresenter(
        activityProvider.get(),
        DoubleCheck.lazy(localWalletProvider),
        DoubleCheck.lazy(remoteWalletProvider),
        DoubleCheck.lazy(driverProfileProvider),
        preferencesProvider.get());
  }
}
