/*
 * Fills sixteen fields of a LocationSelectionDialog in two styles. Half arrive as Lazy handles
 * made by DoubleCheck.lazy and are resolved on first read. The rest are resolved from their
 * providers during injection and stored as plain values. injectMembers() calls one public static
 * setter per field, in the same order as the constructor parameters. Eager values are produced in
 * that order, so a provider that throws stops injection part-way and leaves every later field
 * unassigned.
 */
package com.wellaria.app.settings;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;
import dagger.MembersInjector;

public final class LocationSelectionDialogMembersInjector implements MembersInjector<LocationSelectionDialog> {
  /**
   * Each provider is stored as given and read only inside injectMembers(). The constructor and
   * create() do nothing more.
   */
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ConfigurationPresenter> settingsPresenterProviderProvider;
  private final javax.inject.Provider<City> cityProviderProvider;
  private final javax.inject.Provider<ComponentProvider> componentProviderProviderProvider;
  /**
   * Gson is deferred like the other handles, so the instance is obtained only if the dialog reads
   * this field.
   */
  private final javax.inject.Provider<Gson> gsonProviderProvider;
  private final javax.inject.Provider<Country> countryProviderProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProviderProvider;
  private final javax.inject.Provider<ICentralTracker> centralTrackerProviderProvider;
  private final javax.inject.Provider<ErrorProvider> providerFactoryProviderProvider;
  private final javax.inject.Provider<CountryApi> countryApiProviderProvider;
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProviderProvider;
  private final javax.inject.Provider<Cache> cacheProviderProvider;
  private final javax.inject.Provider<AppConfiguration> appConfigurationProviderProvider;
  private final javax.inject.Provider<LocationListAdapter> appSettingsProviderProvider;
  private final javax.inject.Provider<SystemHelper> systemHelperProviderProvider;
  private final javax.inject.Provider<FirebaseChatHelper> driverProviderProviderProvider;

  public LocationSelectionDialogMembersInjector(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ConfigurationPresenter> settingsPresenterProviderProvider, javax.inject.Provider<City> cityProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProviderProvider, javax.inject.Provider<Gson> gsonProviderProvider, javax.inject.Provider<Country> countryProviderProvider, javax.inject.Provider<AppPreference> appPreferenceProviderProvider, javax.inject.Provider<ICentralTracker> centralTrackerProviderProvider, javax.inject.Provider<ErrorProvider> providerFactoryProviderProvider, javax.inject.Provider<CountryApi> countryApiProviderProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProviderProvider, javax.inject.Provider<Cache> cacheProviderProvider, javax.inject.Provider<AppConfiguration> appConfigurationProviderProvider, javax.inject.Provider<LocationListAdapter> appSettingsProviderProvider, javax.inject.Provider<SystemHelper> systemHelperProviderProvider, javax.inject.Provider<FirebaseChatHelper> driverProviderProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsPresenterProviderProvider = settingsPresenterProviderProvider;
    this.cityProviderProvider = cityProviderProvider;
    this.componentProviderProviderProvider = componentProviderProviderProvider;
    this.gsonProviderProvider = gsonProviderProvider;
    this.countryProviderProvider = countryProviderProvider;
    this.appPreferenceProviderProvider = appPreferenceProviderProvider;
    this.centralTrackerProviderProvider = centralTrackerProviderProvider;
    this.providerFactoryProviderProvider = providerFactoryProviderProvider;
    this.countryApiProviderProvider = countryApiProviderProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.cacheProviderProvider = cacheProviderProvider;
    this.appConfigurationProviderProvider = appConfigurationProviderProvider;
    this.appSettingsProviderProvider = appSettingsProviderProvider;
    this.systemHelperProviderProvider = systemHelperProviderProvider;
    this.driverProviderProviderProvider = driverProviderProviderProvider;
  }

  /**
   * Every parameter here has a distinct type, so passing the providers in the wrong order fails to
   * compile instead of crossing fields.
   */
  public static LocationSelectionDialogMembersInjector create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ConfigurationPresenter> settingsPresenterProviderProvider, javax.inject.Provider<City> cityProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProviderProvider, javax.inject.Provider<Gson> gsonProviderProvider, javax.inject.Provider<Country> countryProviderProvider, javax.inject.Provider<AppPreference> appPreferenceProviderProvider, javax.inject.Provider<ICentralTracker> centralTrackerProviderProvider, javax.inject.Provider<ErrorProvider> providerFactoryProviderProvider, javax.inject.Provider<CountryApi> countryApiProviderProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProviderProvider, javax.inject.Provider<Cache> cacheProviderProvider, javax.inject.Provider<AppConfiguration> appConfigurationProviderProvider, javax.inject.Provider<LocationListAdapter> appSettingsProviderProvider, javax.inject.Provider<SystemHelper> systemHelperProviderProvider, javax.inject.Provider<FirebaseChatHelper> driverProviderProviderProvider) {
    return new LocationSelectionDialogMembersInjector(applicationProvider, settingsPresenterProviderProvider, cityProviderProvider, componentProviderProviderProvider, gsonProviderProvider, countryProviderProvider, appPreferenceProviderProvider, centralTrackerProviderProvider, providerFactoryProviderProvider, countryApiProviderProvider, sharedPreferencesProviderProvider, cacheProviderProvider, appConfigurationProviderProvider, appSettingsProviderProvider, systemHelperProviderProvider, driverProviderProviderProvider);
  }

  /**
   * Eager fields: application, providerFactory, countryApi, sharedPreferences, cache,
   * appConfiguration, systemHelper and driverProvider. Lazy fields: the other eight. Moving a
   * field between the two groups changes when its provider runs, and it also requires the dialog's
   * field type to change between T and Lazy<T>. For example, making cache lazy would postpone its
   * provider until the dialog first reads it.
   */
  @Override
  public void injectMembers(LocationSelectionDialog instance) {
    // The Application is resolved first, so if its provider throws, none of the sixteen setters
    // has run yet.
    injectApplication(instance, applicationProvider.get());
    // A new wrapper is made on each injection, so within one dialog the presenter is obtained once
    // and reused, while another dialog gets its own wrapper.
    injectSettingsPresenter(instance, dagger.internal.DoubleCheck.lazy(settingsPresenterProviderProvider));
    injectCity(instance, dagger.internal.DoubleCheck.lazy(cityProviderProvider));
    injectComponentProvider(instance, dagger.internal.DoubleCheck.lazy(componentProviderProviderProvider));
    injectGson(instance, dagger.internal.DoubleCheck.lazy(gsonProviderProvider));
    injectCountry(instance, dagger.internal.DoubleCheck.lazy(countryProviderProvider));
    injectAppPreference(instance, dagger.internal.DoubleCheck.lazy(appPreferenceProviderProvider));
    injectCentralTracker(instance, dagger.internal.DoubleCheck.lazy(centralTrackerProviderProvider));
    // From here on, most providers run during injection. Each get() may build a new object unless
    // the provider caches, and the dialog holds whatever instance was returned at this moment.
    injectProviderFactory(instance, providerFactoryProviderProvider.get());
    injectCountryApi(instance, countryApiProviderProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProviderProvider.get());
    injectCache(instance, cacheProviderProvider.get());
    injectAppConfiguration(instance, appConfigurationProviderProvider.get());
    // appSettings is the only lazy field after the eager run begins, so it sits between eager
    // lookups. Its LocationListAdapter is built on the first read.
    injectAppSettings(instance, dagger.internal.DoubleCheck.lazy(appSettingsProviderProvider));
    injectSystemHelper(instance, systemHelperProviderProvider.get());
    // This is the last step. Once it returns, every field set by this class has been assigned.
    injectDriverProvider(instance, driverProviderProviderProvider.get());
  }

  /**
   * Each setter is public and static, writes the field directly with no checks, and can be called
   * alone to set one field.
   */
  public static void injectApplication(LocationSelectionDialog instance, Application application) {
    instance.application = application;
  }

  public static void injectSettingsPresenter(
      LocationSelectionDialog instance, Lazy<ConfigurationPresenter> settingsPresenterProvider) {
    // The Lazy is stored, not a presenter, and code in the dialog calls get() on it.
    instance.settingsPresenter = settingsPresenterProvider;
  }

  /**
   * City is deferred, so the provider's value is taken once at the first read and then kept for
   * this dialog.
   */
  public static void injectCity(LocationSelectionDialog instance, Lazy<City> cityProvider) {
    instance.city = cityProvider;
  }

  public static void injectComponentProvider(
      LocationSelectionDialog instance, Lazy<ComponentProvider> componentProviderProvider) {
    instance.componentProvider = componentProviderProvider;
  }

  public static void injectGson(LocationSelectionDialog instance, Lazy<Gson> gsonProvider) {
    instance.gson = gsonProvider;
  }

  /**
   * Country is deferred and cached per dialog in the same way as City.
   */
  public static void injectCountry(LocationSelectionDialog instance, Lazy<Country> countryProvider) {
    instance.country = countryProvider;
  }

  public static void injectAppPreference(
      LocationSelectionDialog instance, Lazy<AppPreference> appPreferenceProvider) {
    instance.appPreference = appPreferenceProvider;
  }

  public static void injectCentralTracker(
      LocationSelectionDialog instance, Lazy<ICentralTracker> centralTrackerProvider) {
    instance.centralTracker = centralTrackerProvider;
  }

  /**
   * This is the first of the plain-value setters, and the ErrorProvider is already built when it
   * arrives here.
   */
  public static void injectProviderFactory(
      LocationSelectionDialog instance, ErrorProvider providerFactoryProvider) {
    instance.providerFactory = providerFactoryProvider;
  }

  public static void injectCountryApi(LocationSelectionDialog instance, CountryApi countryApiProvider) {
    instance.countryApi = countryApiProvider;
  }

  /**
   * Takes a resolved SharedPreferences, so the dialog keeps that exact instance unless this setter
   * is called again.
   */
  public static void injectSharedPreferences(
      LocationSelectionDialog instance, SharedPreferences sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider;
  }

  public static void injectCache(LocationSelectionDialog instance, Cache cacheProvider) {
    instance.cache = cacheProvider;
  }

  public static void injectAppConfiguration(
      LocationSelectionDialog instance, AppConfiguration appConfigurationProvider) {
    instance.appConfiguration = appConfigurationProvider;
  }

  /**
   * Among the last eight setters, this is the only one that takes a Lazy, so passing a resolved
   * adapter here would not compile.
   */
  public static void injectAppSettings(
      LocationSelectionDialog instance, Lazy<LocationListAdapter> appSettingsProvider) {
    instance.appSettings = appSettingsProvider;
  }

  public static void injectSystemHelper(
      LocationSelectionDialog instance, SystemHelper systemHelperProvider) {
    instance.systemHelper = systemHelperProvider;
  }

  /**
   * The value resolved last in injectMembers() lands here, in driverProvider.
   */
  public static void injectDriverProvider(
      LocationSelectionDialog instance, FirebaseChatHelper driverProviderProvider) {
    instance.driverProvider = driverProviderProvider;
  }
}
