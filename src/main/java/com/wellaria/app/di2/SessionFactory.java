/*
 * Creates a LauncherPresenter from seventeen providers, mixing eager and deferred resolution.
 * get() calls seven providers right away: context, configuration, the LauncherDataUpdater, the
 * ActiveOrderStore, both schedulers and the ComponentProvider. It wraps the other ten in
 * DoubleCheck.lazy, so those ten bindings run only when the presenter first reads them. The
 * updater arrives through sessionProvider; if that is bound to ComponentFactory, every presenter
 * triggers construction of a new updater and its whole dependency set.
 */
package com.wellaria.app.di2;

import android.content.Context;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.app.launcher.LauncherDataUpdater;
import com.wellaria.app.referral.ReferralInteractor;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.update.Updater;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Dagger factory whose every get() returns a new presenter; the constructor and create() only
 * store providers.
 */
public final class SessionFactory implements Factory<LauncherPresenter> {
    private final Provider<Context> context;

    private final Provider<AppConfiguration> appConfiguration;

    /**
     * Named for sessions but typed for LauncherDataUpdater; it is resolved eagerly in get(), so a
     * failure building the updater prevents the presenter from being built.
     */
    private final Provider<LauncherDataUpdater> sessionProvider;

    private final Provider<ActiveOrderStore> serviceProvider;

    private final Provider<Cache> cache;

    private final Provider<AppPreference> appPreference;

    /**
     * Two separate auth bindings reach the presenter: this IAuthProvider one and
     * authProviderLegacy, typed AuthProvider. Dagger tells them apart by type, so both must be
     * bound, and both are passed lazily.
     */
    private final Provider<IAuthProvider> authProvider;

    private final Provider<ConversionReporter> conversionReporter;

    private final Provider<Updater> updater;

    private final Provider<ICentralTracker> centralTracker;

    private final Provider<ConfigurationManager> configurationManager;

    private final Provider<AuthProvider> authProviderLegacy;

    private final Provider<DriverProfileRepository> driverProfileRepository;

    private final Provider<ReferralInteractor> referralProvider;

    /**
     * ioScheduler and mainScheduler share the type Provider<Scheduler>; only their position distinguishes
     * them, so the argument order in create() and get() must stay aligned.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    private final Provider<ComponentProvider> componentProvider;

    /**
     * Stores providers only; no dependency is created until get().
     */
    public SessionFactory(Provider<Context> context,
            Provider<AppConfiguration> appConfiguration,
            Provider<LauncherDataUpdater> sessionProvider,
            Provider<ActiveOrderStore> serviceProvider,
            Provider<Cache> cache,
            Provider<AppPreference> appPreference,
            Provider<IAuthProvider> authProvider,
            Provider<ConversionReporter> conversionReporter,
            Provider<Updater> updater,
            Provider<ICentralTracker> centralTracker,
            Provider<ConfigurationManager> configurationManager,
            Provider<AuthProvider> authProviderLegacy,
            Provider<DriverProfileRepository> driverProfileRepository,
            Provider<ReferralInteractor> referralProvider,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<ComponentProvider> componentProvider) {
        this.context = context;
        this.appConfiguration = appConfiguration;
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.cache = cache;
        this.appPreference = appPreference;
        this.authProvider = authProvider;
        this.conversionReporter = conversionReporter;
        this.updater = updater;
        this.centralTracker = centralTracker;
        this.configurationManager = configurationManager;
        this.authProviderLegacy = authProviderLegacy;
        this.driverProfileRepository = driverProfileRepository;
        this.referralProvider = referralProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.componentProvider = componentProvider;
    }

    /**
     * Static form of the constructor with identical parameter order; keep both lists and the
     * LauncherPresenter argument order in step, since the two Scheduler providers would otherwise
     * swap without any compile error.
     */
    public static SessionFactory create(Provider<Context> context,
            Provider<AppConfiguration> appConfiguration,
            Provider<LauncherDataUpdater> sessionProvider,
            Provider<ActiveOrderStore> serviceProvider,
            Provider<Cache> cache,
            Provider<AppPreference> appPreference,
            Provider<IAuthProvider> authProvider,
            Provider<ConversionReporter> conversionReporter,
            Provider<Updater> updater,
            Provider<ICentralTracker> centralTracker,
            Provider<ConfigurationManager> configurationManager,
            Provider<AuthProvider> authProviderLegacy,
            Provider<DriverProfileRepository> driverProfileRepository,
            Provider<ReferralInteractor> referralProvider,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<ComponentProvider> componentProvider) {
        return new SessionFactory(context, appConfiguration, sessionProvider, serviceProvider, cache, appPreference, authProvider, conversionReporter, updater, centralTracker, configurationManager, authProviderLegacy, driverProfileRepository, referralProvider, ioScheduler, mainScheduler, componentProvider);
    }

    /**
     * Every call makes new DoubleCheck.lazy wrappers, so a lazily created dependency is cached per
     * presenter and is not shared across presenters unless its binding itself is scoped.
     */
    @Override
    public LauncherPresenter get() {
        // Arguments run left to right. The four eager providers are called first, then ten Lazy
        // wrappers are built without calling their providers, then the two schedulers and the
        // ComponentProvider are resolved. An exception from an eager provider aborts construction,
        // while one from a lazy binding surfaces later, when the presenter first calls get() on
        // that Lazy.
        return new LauncherPresenter(context.get(),
                                     appConfiguration.get(),
                                     sessionProvider.get(),
                                     serviceProvider.get(),
                                     DoubleCheck.lazy(cache),
                                     DoubleCheck.lazy(appPreference),
                                     DoubleCheck.lazy(authProvider),
                                     DoubleCheck.lazy(conversionReporter),
                                     DoubleCheck.lazy(updater),
                                     DoubleCheck.lazy(centralTracker),
                                     DoubleCheck.lazy(configurationManager),
                                     DoubleCheck.lazy(authProviderLegacy),
                                     DoubleCheck.lazy(driverProfileRepository),
                                     DoubleCheck.lazy(referralProvider),
                                     ioScheduler.get(),
                                     mainScheduler.get(),
                                     componentProvider.get());
    }
}
