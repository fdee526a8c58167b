/*
 * get() calls each of the eight providers once and hands the results to a new RemoteConfig. Every
 * call therefore gives a new instance whose country, app name and language are fixed at that
 * moment. create forwards to the constructor with the same argument order.
 */
package com.wellaria.arch.provider;

import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RemoteConfig from eight providers on each get(); scoping is left to the component.
 */
public final class RemoteConfigFactory implements Factory<RemoteConfig> {
    private final Provider<AppConfiguration> appConfiguration;
    private final Provider<Cache> cache;
    private final Provider<Country> country;
    /**
     * appName and languageCode are both Provider<String>, so only their position tells them apart.
     * Swapping them still compiles and puts the language in the app parameter.
     */
    private final Provider<String> appName;
    private final Provider<String> languageCode;
    private final Provider<ApiConfiguration> apiConfiguration;
    private final Provider<IAuthProvider> authProvider;
    private final Provider<Settings> settings;

    public RemoteConfigFactory(Provider<AppConfiguration> appConfiguration, Provider<Cache> cache,
                               Provider<Country> country, Provider<String> appName,
                               Provider<String> languageCode,
                               Provider<ApiConfiguration> apiConfiguration,
                               Provider<IAuthProvider> authProvider, Provider<Settings> settings) {
        this.appConfiguration = appConfiguration;
        this.cache = cache;
        this.country = country;
        this.appName = appName;
        this.languageCode = languageCode;
        this.apiConfiguration = apiConfiguration;
        this.authProvider = authProvider;
        this.settings = settings;
    }

    @Override
    public RemoteConfig get() {
        // The order here must match RemoteConfig's constructor exactly, since the compiler would
        // not catch the two String arguments being swapped.
        return new RemoteConfig(appConfiguration.get(), cache.get(), country.get(), appName.get(),
                languageCode.get(), apiConfiguration.get(), authProvider.get(), settings.get());
    }

    public static RemoteConfigFactory create(Provider<AppConfiguration> appConfiguration,
                                             Provider<Cache> cache, Provider<Country> country,
                                             Provider<String> appName,
                                             Provider<String> languageCode,
                                             Provider<ApiConfiguration> apiConfiguration,
                                             Provider<IAuthProvider> authProvider,
                                             Provider<Settings> settings) {
        // create and the constructor take their parameters in the same order, so callers can
        // switch between them.
        return new RemoteConfigFactory(appConfiguration, cache, country, appName, languageCode,
                apiConfiguration, authProvider, settings);
    }
}
