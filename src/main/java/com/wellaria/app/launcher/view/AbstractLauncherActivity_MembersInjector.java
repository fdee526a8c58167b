/*
 * Fills the launcher screen's fields from eight providers. Six fields receive Lazy wrappers built
 * with DoubleCheck.lazy, so each underlying provider is called on that wrapper's first get() and
 * the same value is returned afterwards. appConfiguration and country are resolved eagerly during
 * injection. Each injectMembers call builds fresh wrappers, so injecting the same screen twice
 * replaces the earlier lazies and any values they had cached.
 */
package com.wellaria.app.launcher.view;

import com.wellaria.app.di2.LauncherPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.MarketingProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class AbstractLauncherActivity_MembersInjector
    implements MembersInjector<AbstractLauncherActivity> {
  /**
   * Providers are held unresolved; nothing is created until injectMembers runs.
   */
  private final javax.inject.Provider<LauncherPresenter> presenterProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;
  private final javax.inject.Provider<ErrorProvider> appRouterProviderProvider;
  private final javax.inject.Provider<AnalyticsProvider> analyticsProviderProvider;
  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;
  private final javax.inject.Provider<ActiveOrderStore> serviceProviderProvider;
  private final javax.inject.Provider<MarketingProvider> networkStateProviderProvider;
  private final javax.inject.Provider<Country> countryProvider;

  public AbstractLauncherActivity_MembersInjector(
      javax.inject.Provider<LauncherPresenter> presenterProvider,
      javax.inject.Provider<AppPreference> appPreferenceProvider,
      javax.inject.Provider<ErrorProvider> appRouterProviderProvider,
      javax.inject.Provider<AnalyticsProvider> analyticsProviderProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<ActiveOrderStore> serviceProviderProvider,
      javax.inject.Provider<MarketingProvider> networkStateProviderProvider,
      javax.inject.Provider<Country> countryProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.appRouterProviderProvider = appRouterProviderProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.serviceProviderProvider = serviceProviderProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
    this.countryProvider = countryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and stores them unchanged.
   */
  public static AbstractLauncherActivity_MembersInjector create(
      javax.inject.Provider<LauncherPresenter> presenterProvider,
      javax.inject.Provider<AppPreference> appPreferenceProvider,
      javax.inject.Provider<ErrorProvider> appRouterProviderProvider,
      javax.inject.Provider<AnalyticsProvider> analyticsProviderProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<ActiveOrderStore> serviceProviderProvider,
      javax.inject.Provider<MarketingProvider> networkStateProviderProvider,
      javax.inject.Provider<Country> countryProvider) {
    return new AbstractLauncherActivity_MembersInjector(presenterProvider, appPreferenceProvider,
        appRouterProviderProvider, analyticsProviderProvider, appConfigurationProvider,
        serviceProviderProvider, networkStateProviderProvider, countryProvider);
  }

  @Override
  public void injectMembers(AbstractLauncherActivity instance) {
    // Wrapping defers creation to first use, so the screen can be injected before its dependencies
    // are needed; the wrappers share no cache with one another.
    setPresenterLazy(instance, DoubleCheck.lazy(presenterProvider));
    setAppPreferenceLazy(instance, DoubleCheck.lazy(appPreferenceProvider));
    setAppRouterProvider(instance, DoubleCheck.lazy(appRouterProviderProvider));
    setAnalyticsProviderLazy(instance, DoubleCheck.lazy(analyticsProviderProvider));
    // Fetched now, so a failing provider for appConfiguration or country surfaces during injection
    // rather than on first use.
    setAppConfiguration(instance, appConfigurationProvider.get());
    setServiceProviderLazy(instance, DoubleCheck.lazy(serviceProviderProvider));
    setNetworkStateProviderLazy(instance, DoubleCheck.lazy(networkStateProviderProvider));
    setCountry(instance, countryProvider.get());
  }

  /**
   * Each static setter writes the field directly, which works because protected fields are visible
   * within this package; any one setter can be called alone to set a single field.
   */
  public static void setAppConfiguration(AbstractLauncherActivity instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Stores the wrapper as is; the preference object is created only when the screen first calls
   * get().
   */
  public static void setAppPreferenceLazy(AbstractLauncherActivity instance,
      Lazy<AppPreference> appPreference) {
    instance.appPreference = appPreference;
  }

  public static void setAppRouterProvider(AbstractLauncherActivity instance,
      Lazy<ErrorProvider> appRouterProvider) {
    instance.appRouterProvider = appRouterProvider;
  }

  /**
   * The active-order store behind this wrapper is created on the screen's first get(), in
   * onStartupComplete.
   */
  public static void setServiceProviderLazy(AbstractLauncherActivity instance,
      Lazy<ActiveOrderStore> serviceProvider) {
    instance.serviceProvider = serviceProvider;
  }

  /**
   * The marketing provider behind this wrapper is first resolved in onStart, when registerBranch
   * is called.
   */
  public static void setNetworkStateProviderLazy(AbstractLauncherActivity instance,
      Lazy<MarketingProvider> networkStateProvider) {
    instance.networkStateProvider = networkStateProvider;
  }

  /**
   * Every presenter.get() on the same wrapper returns one instance, so attach, init and detach all
   * reach the same presenter.
   */
  public static void setPresenterLazy(AbstractLauncherActivity instance,
      Lazy<LauncherPresenter> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the value resolved during injection; the screen does not read it in the code shown.
   */
  public static void setCountry(AbstractLauncherActivity instance, Country country) {
    instance.country = country;
  }

  public static void setAnalyticsProviderLazy(AbstractLauncherActivity instance,
      Lazy<AnalyticsProvider> analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
