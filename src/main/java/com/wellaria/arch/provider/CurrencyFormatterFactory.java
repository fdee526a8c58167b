/*
 * Works as a Dagger factory. get() resolves each of the four providers once and passes the results
 * to a new CurrencyFormatter, so two calls give two formatters, over different instances if the
 * providers are unscoped. create is a static shorthand for the constructor.
 */
package com.wellaria.arch.provider;

import android.content.Context;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CurrencyFormatter from four providers on each get(); scoping is left to the
 * component.
 */
public final class CurrencyFormatterFactory implements Factory<CurrencyFormatter> {
    private final Provider<Context> context;
    private final Provider<AppConfiguration> configuration;
    private final Provider<Settings> settings;
    private final Provider<Cache> cache;

    public CurrencyFormatterFactory(Provider<Context> context,
                                    Provider<AppConfiguration> configuration,
                                    Provider<Settings> settings, Provider<Cache> cache) {
        this.context = context;
        this.configuration = configuration;
        this.settings = settings;
        this.cache = cache;
    }

    @Override
    public CurrencyFormatter get() {
        // Argument order must match CurrencyFormatter's constructor: context, configuration,
        // settings, cache.
        return new CurrencyFormatter(context.get(), configuration.get(), settings.get(), cache.get());
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public static CurrencyFormatterFactory create(Provider<Context> context,
                                                  Provider<AppConfiguration> configuration,
                                                  Provider<Settings> settings,
                                                  Provider<Cache> cache) {
        return new CurrencyFormatterFactory(context, configuration, settings, cache);
    }
}
