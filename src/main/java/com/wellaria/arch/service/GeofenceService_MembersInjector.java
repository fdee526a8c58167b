package com.wellaria.arch.service;

import com.google.gson.Gson;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.repository.LocationApi;
import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the injected fields of a GeofenceService.
 */
public final class GeofenceService_MembersInjector implements MembersInjector<GeofenceService> {
    public static void injectConfiguration(GeofenceService geofenceService, AppConfiguration appConfiguration) {
        geofenceService.appConfiguration = appConfiguration;
    }

    /**
     * Gson, the location API, the preferences and the auth provider arrive as Lazy and are created
     * on first get(), while the configuration and system helper are set ready.
     */
    public static void injectGson(GeofenceService geofenceService, Lazy<Gson> lazy) {
        geofenceService.gson = lazy;
    }

    public static void injectLocationApi(GeofenceService geofenceService, Lazy<LocationApi> lazy) {
        geofenceService.locationApi = lazy;
    }

    public static void injectPreference(GeofenceService geofenceService, Lazy<AppPreference> lazy) {
        geofenceService.preference = lazy;
    }

    public static void injectSystemHelper(GeofenceService geofenceService, SystemHelper systemHelper) {
        geofenceService.systemHelper = systemHelper;
    }

    public static void injectAuthProvider(GeofenceService geofenceService, Lazy<IAuthProvider> lazy) {
        geofenceService.authProvider = lazy;
    }
}
