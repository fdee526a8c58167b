package com.wellaria.app.presenter;

import android.content.SharedPreferences;

import com.wellaria.app.settings.ConfigurationPresenter;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.provider.ComponentProvider;

import h.c.d_2;
import h.c.e_2;

/**
 * Makes a new SettingsPresenter on each get call. Shared preferences and app configuration are
 * resolved right away; the other five dependencies are passed as lazy handles.
 */
public final class SettingsPresenterFactory implements e_2<SettingsPresenter> {

    private final l.a.a<AppPreference> appPreferenceProvider;
    private final l.a.a<IAuthProvider> authProvider;
    private final l.a.a<SharedPreferences> sharedPreferencesProvider;
    private final l.a.a<Cache> cacheProvider;
    private final l.a.a<ComponentProvider> componentProvider;
    private final l.a.a<ConfigurationPresenter> settingsProvider;
    private final l.a.a<AppConfiguration> configurationProvider;

    public SettingsPresenterFactory(
            l.a.a<AppPreference> appPreferenceProvider,
            l.a.a<IAuthProvider> authProvider,
            l.a.a<SharedPreferences> sharedPreferencesProvider,
            l.a.a<Cache> cacheProvider,
            l.a.a<ComponentProvider> componentProvider,
            l.a.a<ConfigurationPresenter> settingsProvider,
            l.a.a<AppConfiguration> configurationProvider
    ) {
        this.appPreferenceProvider = appPreferenceProvider;
        this.authProvider = authProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.cacheProvider = cacheProvider;
        this.componentProvider = componentProvider;
        this.settingsProvider = settingsProvider;
        this.configurationProvider = configurationProvider;
    }

    public static SettingsPresenterFactory create(
            l.a.a<AppPreference> appPreferenceProvider,
            l.a.a<IAuthProvider> authProvider,
            l.a.a<SharedPreferences> sharedPreferencesProvider,
            l.a.a<Cache> cacheProvider,
            l.a.a<ComponentProvider> componentProvider,
            l.a.a<ConfigurationPresenter> settingsProvider,
            l.a.a<AppConfiguration> configurationProvider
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
        // The argument order must match the SettingsPresenter constructor. Several of its
        // parameters are lazy handles of different types, but the two resolved values sit at the
        // third and last positions.
        return new SettingsPresenter(
                d_2.a(appPreferenceProvider),
                d_2.a(authProvider),
                sharedPreferencesProvider.get(),
                d_2.a(cacheProvider),
                d_2.a(componentProvider),
                d_2.a(settingsProvider),
                configurationProvider.get()
        );
    }
}
