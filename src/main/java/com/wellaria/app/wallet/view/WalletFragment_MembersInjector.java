/*
 * Injects a WalletFragment with its settings and five collaborators resolved later: an error
 * provider, a wallet presenter, a currency formatter, a remote config and a cache. injectMembers
 * reads Settings right away and wraps every other provider with DoubleCheck.lazy. Those objects
 * are built only when the fragment first calls get() on a field and are reused afterwards for that
 * fragment. Each static setter writes one field, and the names injectSessionProvider,
 * injectDataProvider, injectRepository and injectPreferences follow neither the field nor the type
 * they carry.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.app.wallet.presenter.WalletPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;

import dagger.Lazy;
import dagger.MembersInjector;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final javax.inject.Provider<Settings> settingsProvider;
  private final javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider;
  private final javax.inject.Provider<WalletPresenter> walletPresenterProviderProvider;
  private final javax.inject.Provider<CurrencyFormatter> currencyFormatterProviderProvider;
  private final javax.inject.Provider<RemoteConfig> remoteConfigProviderProvider;
  /**
   * This provider supplies the Cache whose Lazy handle is stored in cacheProvider, so cache
   * creation waits like the others.
   */
  private final javax.inject.Provider<Cache> cacheProviderProvider;

  public WalletFragment_MembersInjector(javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider, javax.inject.Provider<WalletPresenter> walletPresenterProviderProvider, javax.inject.Provider<CurrencyFormatter> currencyFormatterProviderProvider, javax.inject.Provider<RemoteConfig> remoteConfigProviderProvider, javax.inject.Provider<Cache> cacheProviderProvider) {
    this.settingsProvider = settingsProvider;
    this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    this.walletPresenterProviderProvider = walletPresenterProviderProvider;
    this.currencyFormatterProviderProvider = currencyFormatterProviderProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  public static WalletFragment_MembersInjector create(javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider, javax.inject.Provider<WalletPresenter> walletPresenterProviderProvider, javax.inject.Provider<CurrencyFormatter> currencyFormatterProviderProvider, javax.inject.Provider<RemoteConfig> remoteConfigProviderProvider, javax.inject.Provider<Cache> cacheProviderProvider) {
    return new WalletFragment_MembersInjector(settingsProvider, errorHandlerProviderProvider, walletPresenterProviderProvider, currencyFormatterProviderProvider, remoteConfigProviderProvider, cacheProviderProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Settings is taken with get() at injection time, so the fragment can read it directly. An
    // exception from this provider leaves every later field unset.
    injectSettings(instance, settingsProvider.get());
    // The fragment receives a Lazy, not an ErrorProvider. Reading errorHandlerProvider does not
    // create anything, while the first get() on it does, once.
    injectSessionProvider(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProviderProvider));
    injectDataProvider(instance, dagger.internal.DoubleCheck.lazy(walletPresenterProviderProvider));
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(currencyFormatterProviderProvider));
    // injectPreferences carries the RemoteConfig handle, not a preferences object.
    injectPreferences(instance, dagger.internal.DoubleCheck.lazy(remoteConfigProviderProvider));
    injectCache(instance, dagger.internal.DoubleCheck.lazy(cacheProviderProvider));
  }

  public static void injectSettings(WalletFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectSessionProvider(WalletFragment instance,
      Lazy<ErrorProvider> errorHandlerProvider) {
    instance.errorHandlerProvider = errorHandlerProvider;
  }

  public static void injectDataProvider(WalletFragment instance,
      Lazy<WalletPresenter> walletPresenterProvider) {
    instance.walletPresenterProvider = walletPresenterProvider;
  }

  /**
   * injectRepository fills currencyFormatterProvider with the formatter handle.
   */
  public static void injectRepository(WalletFragment instance,
      Lazy<CurrencyFormatter> currencyFormatterProvider) {
    instance.currencyFormatterProvider = currencyFormatterProvider;
  }

  public static void injectPreferences(WalletFragment instance,
      Lazy<RemoteConfig> remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  public static void injectCache(WalletFragment instance, Lazy<Cache> cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }
}
