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

/**
 * Field injection for LocationSelectionDialog; it mixes deferred and direct dependencies, so some
 * exist at injection time and others only on first use.
 */
public final class LocationSelectionDialogMembersInjector implements MembersInjector<LocationSelectionDialog> {
  /**
   * The application is assigned directly, not deferred.
   */
  public static void injectApplication(LocationSelectionDialog instance, Application application) {
    instance.application = application;
  }

  /**
   * Despite the field name, this holds a deferred ConfigurationPresenter.
   */
  public static void injectSettingsPresenter(
      LocationSelectionDialog instance, Lazy<ConfigurationPresenter> settingsPresenterProvider) {
    instance.settingsPresenter = settingsPresenterProvider;
  }

  /**
   * City and country are deferred, so their values are the ones current at first access, not at
   * injection.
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
   * Assigned directly; the field name does not match the ErrorProvider type it holds.
   */
  public static void injectProviderFactory(
      LocationSelectionDialog instance, ErrorProvider providerFactoryProvider) {
    instance.providerFactory = providerFactoryProvider;
  }

  /**
   * The direct dependencies (country API, shared preferences, cache, configuration) must already
   * exist when injection runs.
   */
  public static void injectCountryApi(LocationSelectionDialog instance, CountryApi countryApiProvider) {
    instance.countryApi = countryApiProvider;
  }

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
   * Despite the field name, this holds a deferred LocationListAdapter.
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
   * Holds a FirebaseChatHelper despite the field name.
   */
  public static void injectDriverProvider(
      LocationSelectionDialog instance, FirebaseChatHelper driverProviderProvider) {
    instance.driverProvider = driverProviderProvider;
  }
}
