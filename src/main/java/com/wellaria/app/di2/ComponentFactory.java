/*
 * Turns eighteen stored providers into one LauncherDataUpdater constructor call. The constructor
 * and create() only keep the providers, so nothing is built until get() runs. get() then calls
 * seventeen of them at once, in the order the updater's constructor expects, and passes Gson on as
 * a DoubleCheck.lazy wrapper instead. Whether two updaters share a dependency depends on how each
 * provider is bound, scoped or not, and is not decided here.
 */
package com.wellaria.app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.app.launcher.LauncherDataUpdater;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.base.repository.LauncherApi;
import com.wellaria.base.repository.LocationSettingsApi;

import java.util.concurrent.Executor;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LauncherDataUpdater on every get(); it holds providers, not
 * instances, so nothing is resolved until get() runs.
 */
public final class ComponentFactory implements Factory<LauncherDataUpdater> {
    /**
     * Passed first to the updater; get() resolves it on each call, so the factory never keeps a
     * Context of its own.
     */
    private final Provider<Context> context;

    private final Provider<ComponentProvider> componentProvider;

    private final Provider<AppConfiguration> appConfiguration;

    private final Provider<CountryApi> countryApi;

    private final Provider<LocationSettingsApi> locationSettingsApi;

    private final Provider<Cache> cache;

    private final Provider<AppPreference> appPreference;

    private final Provider<AuthProvider> authProvider;

    private final Provider<SharedPreferences> sharedPreferences;

    private final Provider<LauncherApi> launcherApi;

    private final Provider<HeartbeatManager> heartbeatProvider;

    private final Provider<Executor> executor;

    /**
     * The four String providers are told apart only by position; get() passes them to
     * LauncherDataUpdater in this exact order, so swapping bindings swaps values silently.
     */
    private final Provider<String> entityRequestProvider;

    private final Provider<String> countryCodeProvider;

    private final Provider<String> cityIdProvider;

    private final Provider<String> localeProvider;

    /**
     * The only provider passed on unresolved: get() wraps it in DoubleCheck.lazy, so the Gson
     * binding is first called when the updater asks the Lazy for its value, and then at most once
     * for that updater.
     */
    private final Provider<Gson> gson;

    private final Provider<NotificationCenter> pushService;

    /**
     * Assigns each provider to its field without calling it, so constructing the factory cannot
     * fail because a dependency is expensive or broken; nulls are not checked here and would only
     * show up as an exception inside get().
     */
    public ComponentFactory(Provider<Context> context,
            Provider<ComponentProvider> componentProvider,
            Provider<AppConfiguration> appConfiguration,
            Provider<CountryApi> countryApi,
            Provider<LocationSettingsApi> locationSettingsApi,
            Provider<Cache> cache,
            Provider<AppPreference> appPreference,
            Provider<AuthProvider> authProvider,
            Provider<SharedPreferences> sharedPreferences,
            Provider<LauncherApi> launcherApi,
            Provider<HeartbeatManager> heartbeatProvider,
            Provider<Executor> executor,
            Provider<String> entityRequestProvider,
            Provider<String> countryCodeProvider,
            Provider<String> cityIdProvider,
            Provider<String> localeProvider,
            Provider<Gson> gson,
            Provider<NotificationCenter> pushService) {
        this.context = context;
        this.componentProvider = componentProvider;
        this.appConfiguration = appConfiguration;
        this.countryApi = countryApi;
        this.locationSettingsApi = locationSettingsApi;
        this.cache = cache;
        this.appPreference = appPreference;
        this.authProvider = authProvider;
        this.sharedPreferences = sharedPreferences;
        this.launcherApi = launcherApi;
        this.heartbeatProvider = heartbeatProvider;
        this.executor = executor;
        this.entityRequestProvider = entityRequestProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.cityIdProvider = cityIdProvider;
        this.localeProvider = localeProvider;
        this.gson = gson;
        this.pushService = pushService;
    }

    /**
     * Adds nothing beyond the constructor, and its parameter list mirrors the constructor's order
     * exactly; this matters most for the four String providers, since the compiler cannot catch
     * them being passed in the wrong slot.
     */
    public static ComponentFactory create(
            Provider<Context> context,
            Provider<ComponentProvider> componentProvider,
            Provider<AppConfiguration> appConfiguration,
            Provider<CountryApi> countryApi,
            Provider<LocationSettingsApi> locationSettingsApi,
            Provider<Cache> cache,
            Provider<AppPreference> appPreference,
            Provider<AuthProvider> authProvider,
            Provider<SharedPreferences> sharedPreferences,
            Provider<LauncherApi> launcherApi,
            Provider<HeartbeatManager> heartbeatProvider,
            Provider<Executor> executor,
            Provider<String> entityRequestProvider,
            Provider<String> countryCodeProvider,
            Provider<String> cityIdProvider,
            Provider<String> localeProvider,
            Provider<Gson> gson,
            Provider<NotificationCenter> pushService) {
        return new ComponentFactory(context, componentProvider, appConfiguration, countryApi, locationSettingsApi, cache, appPreference, authProvider, sharedPreferences, launcherApi, heartbeatProvider, executor, entityRequestProvider, countryCodeProvider, cityIdProvider, localeProvider, gson, pushService);
    }

    /**
     * Builds a fresh updater on every call and caches nothing between calls, so two calls return
     * two distinct objects even if every dependency is the same shared instance.
     */
    @Override
    public LauncherDataUpdater get() {
        // Java evaluates the arguments left to right, so the providers run in this order, from
        // context down to pushService; if one throws, the later ones are never called and no
        // updater is made. gson is the exception, since its provider is not called here at all.
        return new LauncherDataUpdater(context.get(),
                                   componentProvider.get(),
                                   appConfiguration.get(),
                                   countryApi.get(),
                                   locationSettingsApi.get(),
                                   cache.get(),
                                   appPreference.get(),
                                   authProvider.get(),
                                   sharedPreferences.get(),
                                   launcherApi.get(),
                                   heartbeatProvider.get(),
                                   executor.get(),
                                   entityRequestProvider.get(),
                                   countryCodeProvider.get(),
                                   cityIdProvider.get(),
                                   localeProvider.get(),
                                   DoubleCheck.lazy(gson),
                                   pushService.get());
    }
}
