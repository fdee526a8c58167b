/*
 * Constructs a LocationTracker from eleven providers on each get() call. Context,
 * FusedLocationProviderClient, GeofencingClient and SharedPreferences are fetched at once and
 * passed as values. The other seven are passed as Lazy wrappers, so the tracker decides when, or
 * whether, those providers run.
 */
package com.wellaria.arch.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.repository.LocationApi;
import com.wellaria.core.helper.SystemHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationTracker_Factory implements Factory<LocationTracker> {
    /**
     * Fields are listed alphabetically. The constructor, create and get use a different order, and
     * get passes them in LocationTracker's constructor order.
     */
    private final Provider<AuthProvider> authProvider;
    private final Provider<Cache> cache;
    private final Provider<ICentralTracker> centralTracker;
    private final Provider<Context> context;
    private final Provider<EventBus> eventBus;
    private final Provider<FusedLocationProviderClient> fusedLocationClient;
    private final Provider<GeofencingClient> geofencingClient;
    private final Provider<LocationApi> locationApi;
    private final Provider<AppPreference> preference;
    private final Provider<SharedPreferences> sharedPreferences;
    private final Provider<SystemHelper> systemHelper;

    /**
     * All eleven provider types are distinct. Passing two arguments in the wrong order fails to
     * compile instead of silently mixing dependencies.
     */
    public LocationTracker_Factory(Provider<Context> contextProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider, Provider<GeofencingClient> geofencingClientProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppPreference> preferenceProvider, Provider<Cache> cacheProvider, Provider<AuthProvider> authProviderProvider, Provider<SystemHelper> systemHelperProvider, Provider<EventBus> eventBusProvider, Provider<LocationApi> locationApiProvider, Provider<ICentralTracker> centralTrackerProvider) {
        this.context = contextProvider;
        this.fusedLocationClient = fusedLocationClientProvider;
        this.geofencingClient = geofencingClientProvider;
        this.sharedPreferences = sharedPreferencesProvider;
        this.preference = preferenceProvider;
        this.cache = cacheProvider;
        this.authProvider = authProviderProvider;
        this.systemHelper = systemHelperProvider;
        this.eventBus = eventBusProvider;
        this.locationApi = locationApiProvider;
        this.centralTracker = centralTrackerProvider;
    }

    @Override
    public LocationTracker get() {
        // Seven new Lazy wrappers are made per call. Each calls its provider at most once and
        // caches the result. Example: if the tracker reads preference three times,
        // preferenceProvider.get() runs once for that tracker, but again for a tracker built by a
        // second get().
        return new LocationTracker(this.context.get(), this.fusedLocationClient.get(), this.geofencingClient.get(), this.sharedPreferences.get(), DoubleCheck.lazy(this.preference), DoubleCheck.lazy(this.cache), DoubleCheck.lazy(this.authProvider), DoubleCheck.lazy(this.systemHelper), DoubleCheck.lazy(this.eventBus), DoubleCheck.lazy(this.locationApi), DoubleCheck.lazy(this.centralTracker));
    }

    /**
     * Same parameter order as the constructor; create only forwards the providers.
     */
    public static LocationTracker_Factory create(Provider<Context> contextProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider, Provider<GeofencingClient> geofencingClientProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppPreference> preferenceProvider, Provider<Cache> cacheProvider, Provider<AuthProvider> authProviderProvider, Provider<SystemHelper> systemHelperProvider, Provider<EventBus> eventBusProvider, Provider<LocationApi> locationApiProvider, Provider<ICentralTracker> centralTrackerProvider) {
        return new LocationTracker_Factory(contextProvider, fusedLocationClientProvider, geofencingClientProvider, sharedPreferencesProvider, preferenceProvider, cacheProvider, authProviderProvider, systemHelperProvider, eventBusProvider, locationApiProvider, centralTrackerProvider);
    }
}
