/*
 * Hands out the Stetho interceptor that LogModule was constructed with, so every get() yields that
 * same instance.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class LogModule_ProvideStethoInterceptorFactory
        implements Factory<Interceptor> {
    private final LogModule module;

    public LogModule_ProvideStethoInterceptorFactory(LogModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return provideStethoInterceptor(module);
    }

    public static LogModule_ProvideStethoInterceptorFactory create(
            LogModule module) {
        return new LogModule_ProvideStethoInterceptorFactory(module);
    }

    public static Interceptor provideStethoInterceptor(LogModule instance) {
        // A module built with a null interceptor is created without complaint but throws
        // NullPointerException here on the first get().
        return Preconditions.checkNotNull(
                instance.provideStethoInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
