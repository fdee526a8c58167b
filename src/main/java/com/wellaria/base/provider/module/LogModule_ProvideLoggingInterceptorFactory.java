/*
 * Supplies the OkHttp logging interceptor by reading the AppConfiguration from its provider and
 * passing it to LogModule, which sets the level before returning it.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogModule_ProvideLoggingInterceptorFactory
        implements Factory<HttpLoggingInterceptor> {
    private final LogModule module;

    private final Provider<AppConfiguration> appConfigurationProvider;

    public LogModule_ProvideLoggingInterceptorFactory(LogModule module,
                                                      Provider<AppConfiguration> appConfigurationProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Each get() reads the configuration again and builds a new interceptor, so a debuggable
        // configuration gives BODY and any other gives NONE at that moment.
        return provideLoggingInterceptor(module, appConfigurationProvider.get());
    }

    public static LogModule_ProvideLoggingInterceptorFactory create(
            LogModule module,
            Provider<AppConfiguration> appConfigurationProvider) {
        return new LogModule_ProvideLoggingInterceptorFactory(module,
                appConfigurationProvider);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(
            LogModule instance, AppConfiguration appConfiguration) {
        // A null result would throw NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideLoggingInterceptor(appConfiguration),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
