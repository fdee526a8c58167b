/*
 * get() resolves the message helper and the configuration at once but wraps the cache provider, so
 * a new ErrorProvider causes no Cache lookup until it asks for one. create only forwards to the
 * constructor.
 */
package com.wellaria.arch.provider;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.config.AppConfiguration;

import app.di.factory2.GlobalMessageHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ErrorProvider on each get(); the cache is handed over as a Lazy, so it is resolved
 * only when an error is first shown.
 */
public final class ErrorProviderFactory implements Factory<ErrorProvider> {
    private final Provider<GlobalMessageHelper> globalMessageHelper;
    private final Provider<AppConfiguration> appConfiguration;
    private final Provider<Cache> cache;

    public ErrorProviderFactory(Provider<GlobalMessageHelper> globalMessageHelper,
                                Provider<AppConfiguration> appConfiguration,
                                Provider<Cache> cache) {
        this.globalMessageHelper = globalMessageHelper;
        this.appConfiguration = appConfiguration;
        this.cache = cache;
    }

    @Override
    public ErrorProvider get() {
        // DoubleCheck.lazy resolves the cache provider on the first get() and returns that same
        // instance afterwards. It locks around the first resolution so that all threads share one
        // value.
        return new ErrorProvider(globalMessageHelper.get(), appConfiguration.get(), DoubleCheck.lazy(cache));
    }

    public static ErrorProviderFactory create(Provider<GlobalMessageHelper> globalMessageHelper,
                                              Provider<AppConfiguration> appConfiguration,
                                              Provider<Cache> cache) {
        return new ErrorProviderFactory(globalMessageHelper, appConfiguration, cache);
    }
}
