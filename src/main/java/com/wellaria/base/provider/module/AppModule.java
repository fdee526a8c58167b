/*
 * Holds the Application, a ComponentProvider and an application Context, all set once at
 * construction and returned unchanged.
 */
package com.wellaria.base.provider.module;

import android.app.Application;
import android.content.Context;

import com.wellaria.base.provider.ComponentProvider;

public class AppModule {

    private final Application application;
    private final ComponentProvider componentProvider;
    private final Context context;

    public <T extends Context & ComponentProvider> AppModule(T context, Application application) {
        // Keeps the application context, not the object passed in, so the stored Context outlives
        // that object.
        this.context = context.getApplicationContext();
        this.application = application;
        // The bound on T guarantees this cast succeeds.
        this.componentProvider = (ComponentProvider) context;
    }

    public Application provideApplication() {
        return application;
    }

    public ComponentProvider provideComponentProvider() {
        return componentProvider;
    }

    public Context provideContext() {
        return context;
    }
}
