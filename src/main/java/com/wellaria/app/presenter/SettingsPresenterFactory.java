/*
 * Builds a new SettingsPresenter on every get() call from seven providers held since construction.
 * Five dependencies are handed over as DoubleCheck.lazy wrappers, so each is resolved the first
 * time the presenter uses it and then reused. The SharedPreferences and AppConfiguration are
 * fetched immediately inside get(). create is a static entry point that takes the same seven
 * providers as the constructor.
 */
package com.wellaria.app.presenter;

import android.content.SharedPreferences;

import app.di.factory2.ConfigurationPresenter;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.provider.ComponentProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {

    private final javax.inject.Provider<AppPreference> appPreferenceProvider;
    private final javax.inject.Provider<IAuthProvider> authProvider;
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private final javax.inject.Provider<Cache> cacheProvider;
    private final javax.inject.Provider<ComponentProvider> componentProvider;
    private final javax.inject.Provider<ConfigurationPresenter> settingsProvider;
    private final javax.inject.Provider<AppConfiguration> configurationProvider;

    public SettingsPresenterFactory(
            javax.inject.Provider<AppPreference> appPreferenceProvider,
            javax.inject.Provider<IAuthProvider> authProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
            javax.inject.Provider<Cache> cacheProvider,
            javax.inject.Provider<ComponentProvider> componentProvider,
            javax.inject.Provider<ConfigurationPresenter> settingsProvider,
            javax.inject.Provider<AppConfiguration> configurationProvider
    ) {
        // Providers are only stored here. Nothing is resolved until get() runs, so building the
        // factory does not touch the dependency graph.
        this.appPreferenceProvider = appPreferenceProvider;
        this.authProvider = authProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.cacheProvider = cacheProvider;
        this.componentProvider = componentProvider;
        this.settingsProvider = settingsProvider;
        this.configurationProvider = configurationProvider;
    }

    /**
     * Forwards to the constructor with the parameter order kept identical, so the two entry points
     * stay interchangeable.
     */
    public static SettingsPresenterFactory create(
            javax.inject.Provider<AppPreference> appPreferenceProvider,
            javax.inject.Provider<IAuthProvider> authProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
            javax.inject.Provider<Cache> cacheProvider,
            javax.inject.Provider<ComponentProvider> componentProvider,
            javax.inject.Provider<ConfigurationPresenter> settingsProvider,
            javax.inject.Provider<AppConfiguration> configurationProvider
    ) {
        return new SettingsPresenterFactory(
                appPreferenceProvider,
                authProvider,
                sharedPreferencesProvider,
                cacheProvider,
                componentProvider,
                settingsProvider,
                configurationProvider
        );
    }

    @Override
    public SettingsPresenter get() {
        // Arguments must follow SettingsPresenter's constructor order. Each call makes fresh
        // DoubleCheck.lazy wrappers, and each wrapper asks its provider at most once. The two
        // eager get() calls run now, so any failure in the SharedPreferences or AppConfiguration
        // providers surfaces here rather than later inside the presenter.
        return new SettingsPresenter(
                DoubleCheck.lazy(appPreferenceProvider),
                DoubleCheck.lazy(authProvider),
                sharedPreferencesProvider.get(),
                DoubleCheck.lazy(cacheProvider),
                DoubleCheck.lazy(componentProvider),
                DoubleCheck.lazy(settingsProvider),
                configurationProvider.get()
        );
    }
}
