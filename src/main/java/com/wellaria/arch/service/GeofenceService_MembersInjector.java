/*
 * Fills six fields of a GeofenceService from providers. AppConfiguration and SystemHelper are
 * fetched at once. Gson, LocationApi, AppPreference and IAuthProvider are wrapped in Lazy, so
 * their providers run only when the service first calls get() on them. injectMembers runs the
 * setters in a fixed order. Each static setter writes one field and can also be called alone.
 */
package com.wellaria.arch.service;

import com.google.gson.Gson;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.repository.LocationApi;
import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;
import dagger.MembersInjector;

public final class GeofenceService_MembersInjector implements MembersInjector<GeofenceService> {
  /**
   * One provider per injected field, kept for the lifetime of this injector so that each
   * injectMembers call can draw fresh values.
   */
  private final javax.inject.Provider<AppConfiguration> configurationProvider;
  private final javax.inject.Provider<Gson> gsonProvider;
  private final javax.inject.Provider<LocationApi> locationApiProvider;
  private final javax.inject.Provider<AppPreference> preferenceProvider;
  private final javax.inject.Provider<SystemHelper> systemHelperProvider;
  private final javax.inject.Provider<IAuthProvider> authProviderProvider;

  public GeofenceService_MembersInjector(javax.inject.Provider<AppConfiguration> configurationProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<LocationApi> locationApiProvider, javax.inject.Provider<AppPreference> preferenceProvider, javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<IAuthProvider> authProviderProvider) {
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
    this.locationApiProvider = locationApiProvider;
    this.preferenceProvider = preferenceProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.authProviderProvider = authProviderProvider;
  }

  public static GeofenceService_MembersInjector create(javax.inject.Provider<AppConfiguration> configurationProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<LocationApi> locationApiProvider, javax.inject.Provider<AppPreference> preferenceProvider, javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<IAuthProvider> authProviderProvider) {
    return new GeofenceService_MembersInjector(configurationProvider, gsonProvider, locationApiProvider, preferenceProvider, systemHelperProvider, authProviderProvider);
  }

  @Override
  public void injectMembers(GeofenceService instance) {
    // Eager fetch: a failing AppConfiguration provider surfaces during injection, before any later
    // field is set.
    injectConfiguration(instance, configurationProvider.get());
    // Each Lazy is new per injection. Two GeofenceService instances injected separately each
    // trigger gsonProvider once, on their own first use.
    injectGson(instance, dagger.internal.DoubleCheck.lazy(gsonProvider));
    injectLocationApi(instance, dagger.internal.DoubleCheck.lazy(locationApiProvider));
    injectPreference(instance, dagger.internal.DoubleCheck.lazy(preferenceProvider));
    // SystemHelper is eager, unlike its Lazy neighbours. injectSystemHelper takes a plain
    // SystemHelper, so making it lazy would also change the field type on GeofenceService.
    injectSystemHelper(instance, systemHelperProvider.get());
    injectAuthProvider(instance, dagger.internal.DoubleCheck.lazy(authProviderProvider));
  }

    public static void injectConfiguration(GeofenceService geofenceService, AppConfiguration appConfiguration) {
        geofenceService.appConfiguration = appConfiguration;
    }

    /**
     * Takes a Lazy<Gson>. A caller setting the field directly must supply a wrapper, such as
     * DoubleCheck.lazy over a provider.
     */
    public static void injectGson(GeofenceService geofenceService, Lazy<Gson> gson) {
        geofenceService.gson = gson;
    }

    public static void injectLocationApi(GeofenceService geofenceService, Lazy<LocationApi> locationApi) {
        geofenceService.locationApi = locationApi;
    }

    public static void injectPreference(GeofenceService geofenceService, Lazy<AppPreference> preference) {
        geofenceService.preference = preference;
    }

    public static void injectSystemHelper(GeofenceService geofenceService, SystemHelper systemHelper) {
        geofenceService.systemHelper = systemHelper;
    }

    public static void injectAuthProvider(GeofenceService geofenceService, Lazy<IAuthProvider> authProvider) {
        geofenceService.authProvider = authProvider;
    }
}
