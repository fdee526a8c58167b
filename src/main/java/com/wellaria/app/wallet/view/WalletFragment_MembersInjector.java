package com.wellaria.app.wallet.view;

import com.wellaria.app.wallet.presenter.WalletPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Each method only assigns one field and never resolves a Lazy, so the provided objects are
 * created on first use.
 */
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  public static void injectSettings(WalletFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The method name does not match the field; it sets the error provider.
   */
  public static void injectSessionProvider(WalletFragment instance,
      Lazy<ErrorProvider> errorHandlerProvider) {
    instance.errorHandlerProvider = errorHandlerProvider;
  }

  public static void injectDataProvider(WalletFragment instance,
      Lazy<WalletPresenter> walletPresenterProvider) {
    instance.walletPresenterProvider = walletPresenterProvider;
  }

  /**
   * Sets the currency formatter despite the name.
   */
  public static void injectRepository(WalletFragment instance,
      Lazy<CurrencyFormatter> currencyFormatterProvider) {
    instance.currencyFormatterProvider = currencyFormatterProvider;
  }

  /**
   * Sets the remote config despite the name.
   */
  public static void injectPreferences(WalletFragment instance,
      Lazy<RemoteConfig> remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  public static void injectCache(WalletFragment instance, Lazy<Cache> cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }
}
