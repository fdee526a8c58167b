/*
 * Chooses logging behaviour from AppConfiguration.isDebuggable(): debuggable builds get Timber's
 * DebugTree and an OkHttp logger at BODY level, others get the supplied ProductionTree and a
 * logger at NONE. The Stetho interceptor is passed in at construction and handed back unchanged.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.log.ProductionTree;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public class LogModule {

    public static final String INTERCEPTOR_STETHO = "interceptor-stetho";

    private final Interceptor stethoInterceptor;

    public LogModule(Interceptor stethoInterceptor) {
        this.stethoInterceptor = stethoInterceptor;
    }

    public Timber.Tree provideLogTree(ProductionTree productionTree, AppConfiguration appConfiguration) {
        // A new DebugTree is built on each call, and the ProductionTree argument goes unused in
        // this branch.
        if (appConfiguration.isDebuggable()) {
            return new Timber.DebugTree();
        }

        return productionTree;
    }

    public HttpLoggingInterceptor provideLoggingInterceptor(AppConfiguration appConfiguration) {
        return new HttpLoggingInterceptor().setLevel(getLogLevel(appConfiguration));
    }

    private HttpLoggingInterceptor.Level getLogLevel(AppConfiguration appConfiguration) {
        if (appConfiguration.isDebuggable()) {
            // BODY logs request and response lines, headers and bodies, while NONE logs nothing.
            return HttpLoggingInterceptor.Level.BODY;
        } else {
            return HttpLoggingInterceptor.Level.NONE;
        }
    }

    public Interceptor provideStethoInterceptor() {
        return stethoInterceptor;
    }
}
