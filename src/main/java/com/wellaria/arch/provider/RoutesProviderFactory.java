/*
 * get() builds a ScreenNavigationProvider from the activity, configuration and system helper,
 * which it resolves at once. The RemoteConfig provider is wrapped with DoubleCheck.lazy, so the
 * remote config is built only when the navigation provider first asks for it and is reused after
 * that. create only forwards to the constructor.
 */
package com.wellaria.arch.provider;

import androidx.fragment.app.FragmentActivity;

import com.wellaria.base.config.AppConfiguration;
import com.wellaria.core.helper.SystemHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ScreenNavigationProvider for the activity on each get(); the remote config is
 * handed over as Lazy.
 */
public final class RoutesProviderFactory implements Factory<ScreenNavigationProvider> {
    private final Provider<FragmentActivity> activity;
    private final Provider<AppConfiguration> appConfiguration;
    private final Provider<SystemHelper> systemHelper;
    /**
     * Supplies the RemoteConfig that get() wraps as Lazy; it is never called here directly.
     */
    private final Provider<RemoteConfig> urlProvider;

    public RoutesProviderFactory(Provider<FragmentActivity> activity,
                                 Provider<AppConfiguration> appConfiguration,
                                 Provider<SystemHelper> systemHelper,
                                 Provider<RemoteConfig> urlProvider) {
        this.activity = activity;
        this.appConfiguration = appConfiguration;
        this.systemHelper = systemHelper;
        this.urlProvider = urlProvider;
    }

    @Override
    public ScreenNavigationProvider get() {
        // Argument order follows ScreenNavigationProvider's constructor; each get() gives a new
        // instance with its own Lazy.
        return new ScreenNavigationProvider(activity.get(), appConfiguration.get(), systemHelper.get(),
                DoubleCheck.lazy(urlProvider));
    }

    public static RoutesProviderFactory create(Provider<FragmentActivity> activity,
                                               Provider<AppConfiguration> appConfiguration,
                                               Provider<SystemHelper> systemHelper,
                                               Provider<RemoteConfig> urlProvider) {
        return new RoutesProviderFactory(activity, appConfiguration, systemHelper, urlProvider);
    }
}
