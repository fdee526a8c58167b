/*
 * Produces a LoginPresenter from nine providers. get() resolves the ActiveOrderStore,
 * SharedPreferences and Application at once and wraps the six others in DoubleCheck.lazy. As a
 * result, the auth, preference, tracker, cache, heartbeat and settings bindings run only when the
 * presenter first uses them. The constructor and create() only store providers, and each get()
 * returns a new presenter with its own Lazy wrappers.
 */
package com.wellaria.app.startup;

import android.app.Application;
import android.content.SharedPreferences;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartupFactory implements Factory<LoginPresenter> {
    private final Provider<ActiveOrderStore> serviceProvider;

    private final Provider<SharedPreferences> sharedPreferences;

    private final Provider<IAuthProvider> authProvider;

    private final Provider<AppPreference> appPreference;

    private final Provider<ICentralTracker> centralTracker;

    private final Provider<Cache> cache;

    /**
     * Typed for HeartbeatManager despite the name; it reaches the presenter lazily, so building a
     * presenter does not call this provider.
     */
    private final Provider<HeartbeatManager> heartbeatProvider;

    private final Provider<Settings> settings;

    private final Provider<Application> application;

    public StartupFactory(Provider<ActiveOrderStore> serviceProvider,
            Provider<SharedPreferences> sharedPreferences,
            Provider<IAuthProvider> authProvider,
            Provider<AppPreference> appPreference,
            Provider<ICentralTracker> centralTracker,
            Provider<Cache> cache,
            Provider<HeartbeatManager> heartbeatProvider,
            Provider<Settings> settings,
            Provider<Application> application) {
        this.serviceProvider = serviceProvider;
        this.sharedPreferences = sharedPreferences;
        this.authProvider = authProvider;
        this.appPreference = appPreference;
        this.centralTracker = centralTracker;
        this.cache = cache;
        this.heartbeatProvider = heartbeatProvider;
        this.settings = settings;
        this.application = application;
    }

    /**
     * Same parameter order as the constructor; it adds no logic.
     */
    public static StartupFactory create(Provider<ActiveOrderStore> serviceProvider,
            Provider<SharedPreferences> sharedPreferences,
            Provider<IAuthProvider> authProvider,
            Provider<AppPreference> appPreference,
            Provider<ICentralTracker> centralTracker,
            Provider<Cache> cache,
            Provider<HeartbeatManager> heartbeatProvider,
            Provider<Settings> settings,
            Provider<Application> application) {
        return new StartupFactory(serviceProvider, sharedPreferences, authProvider, appPreference, centralTracker, cache, heartbeatProvider, settings, application);
    }

    @Override
    public LoginPresenter get() {
        // Arguments run left to right. The ActiveOrderStore and SharedPreferences providers are
        // called first, six Lazy wrappers are built without calling theirs, and Application is
        // resolved last. An error from an eager provider stops construction, whereas one from a
        // lazy binding appears only when the presenter first reads it.
        return new LoginPresenter(serviceProvider.get(),
                                  sharedPreferences.get(),
                                  DoubleCheck.lazy(authProvider),
                                  DoubleCheck.lazy(appPreference),
                                  DoubleCheck.lazy(centralTracker),
                                  DoubleCheck.lazy(cache),
                                  DoubleCheck.lazy(heartbeatProvider),
                                  DoubleCheck.lazy(settings),
                                  application.get());
    }
}
