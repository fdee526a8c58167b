/*
 * Builds a SettingsManager from twelve providers. Ten are resolved at once, and two, the
 * ReferralInteractor provider and providerFactoryProvider, are passed as DoubleCheck Lazy handles.
 * Providers are read only in get(), and each call produces a new manager with new wrappers, so
 * deferred values are cached per manager. Arguments are evaluated left to right, so providers run
 * in declaration order and a throwing one prevents later ones from running.
 */
package com.wellaria.app.settings;

import android.app.Application;

import app.listener.AppCacheHelper;
import app.di.factory2.ConfigurationPresenter;

import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.app.referral.ReferralInteractor;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.profile.driver.DriverProfileProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class SettingsPresenterFactory implements Factory<SettingsManager> {
  private final Provider<Application> application;

  private final Provider<AppCacheHelper> appCacheHelperProvider;

  private final Provider<ReferralInteractor> referralApiServiceProvider;

  private final Provider<FirebaseChatHelper> providerFactoryProvider;

  /**
   * Two providers have the same Scheduler type, so only their position tells them apart. Swapping
   * the io and ui arguments still compiles but hands the manager the other scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<Settings> cityProvider;

  /**
   * The explicit import makes this the app.di.factory2 ConfigurationPresenter, not the same-named
   * type in this package that ConfigurationPresenterFactory builds.
   */
  private final Provider<ConfigurationPresenter> countryRepositoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<DriverProfileProvider> driverProviderProvider;

  private final Provider<String> userTokenProvider;

  /**
   * The constructor only stores references and calls no provider.
   */
  public SettingsPresenterFactory(
      Provider<Application> application,
      Provider<AppCacheHelper> appCacheHelperProvider,
      Provider<ReferralInteractor> referralApiServiceProvider,
      Provider<FirebaseChatHelper> providerFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<Settings> cityProvider,
      Provider<ConfigurationPresenter> countryRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<DriverProfileProvider> driverProviderProvider,
      Provider<String> userTokenProvider) {
    this.application = application;
    this.appCacheHelperProvider = appCacheHelperProvider;
    this.referralApiServiceProvider = referralApiServiceProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.cityProvider = cityProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.driverProviderProvider = driverProviderProvider;
    this.userTokenProvider = userTokenProvider;
  }

  @Override
  public SettingsManager get() {
    // Ten arguments are resolved now and two are wrapped. For example, if uiSchedulerProvider
    // throws, appPreferenceProvider and the providers after it are never called for this manager.
    return new SettingsManager(
        application.get(),
        appCacheHelperProvider.get(),
        DoubleCheck.lazy(referralApiServiceProvider),
        DoubleCheck.lazy(providerFactoryProvider),
        ioSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        appPreferenceProvider.get(),
        cityProvider.get(),
        countryRepositoryProvider.get(),
        appConfigurationProvider.get(),
        driverProviderProvider.get(),
        userTokenProvider.get());
  }

  /**
   * Takes the same twelve parameters in the same order as the constructor. The two Scheduler
   * arguments must stay in io-then-ui order, because their types cannot catch a swap.
   */
  public static SettingsPresenterFactory create(
      Provider<Application> application,
      Provider<AppCacheHelper> appCacheHelperProvider,
      Provider<ReferralInteractor> referralApiServiceProvider,
      Provider<FirebaseChatHelper> providerFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<Settings> cityProvider,
      Provider<ConfigurationPresenter> countryRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<DriverProfileProvider> driverProviderProvider,
      Provider<String> userTokenProvider) {
    return new SettingsPresenterFactory(
        application,
        appCacheHelperProvider,
        referralApiServiceProvider,
        providerFactoryProvider,
        ioSchedulerProvider,
        uiSchedulerProvider,
        appPreferenceProvider,
        cityProvider,
        countryRepositoryProvider,
        appConfigurationProvider,
        driverProviderProvider,
        userTokenProvider);
  }
}
