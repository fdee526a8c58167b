/*
 * Fills the App's injected fields from a set of providers, one assignment per field. injectMembers
 * calls get() on the providers of the objects used right away. It wraps the locale, BeepManager,
 * tracker, AppConfiguration, helper and preference providers in DoubleCheck.lazy, so each of those
 * is resolved only on its first get() and then cached. Each static inject method writes one
 * protected App field directly, which works because this class shares App's package. App's setup
 * code reads these fields right after injection.
 */
package com.wellaria.app;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.heartbeat.HeartBeatLifeCycleProcessor;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.arch.provider.AppHelperProvider;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.core.helper.SystemHelper;

import app.di.factory2.BeepManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Locale;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Holds no state besides the providers, so one instance can inject any number of App objects,
 * asking the providers again on each call.
 */
public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<HeartBeatLifeCycleProcessor> heartBeatLifeCycleProcessorProvider;
    private final Provider<HeartbeatManager> heartBeatManagerProvider;
    private final Provider<AuthProvider> authProvider;
    private final Provider<GoogleApiManager> googleApiManagerProvider;
    private final Provider<NotificationCenter> pushTokenManagerProvider;
    private final Provider<SystemHelper> systemHelperProvider;
    private final Provider<NTPHelper> ntpHelperProvider;
    private final Provider<Timber.Tree> loggerProvider;
    /**
     * Used twice in injectMembers: once eagerly for App.appConfiguration and once lazily for
     * appConfigurationProvider. The two fields hold the same object only if the provider returns
     * the same instance each time.
     */
    private final Provider<AppConfiguration> appConfigurationProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Locale> localeProvider;
    private final Provider<BeepManager> analyticsHelperProvider;
    private final Provider<ICentralTracker> centralTrackerProvider;
    private final Provider<AppHelperProvider> appHelperProvider;
    private final Provider<AppPreference> appPreferenceProvider;
    private final Provider<Country> countryProvider;
    private final Provider<DriverProfileProvider> driverProfileProvider;

    /**
     * Stores the seventeen providers without calling them; no value is created until injectMembers
     * runs.
     */
    public AppMembersInjector(Provider<HeartBeatLifeCycleProcessor> heartBeatLifeCycleProcessorProvider,
            Provider<HeartbeatManager> heartBeatManagerProvider, Provider<AuthProvider> authProvider,
            Provider<GoogleApiManager> googleApiManagerProvider, Provider<NotificationCenter> pushTokenManagerProvider,
            Provider<SystemHelper> systemHelperProvider, Provider<NTPHelper> ntpHelperProvider,
            Provider<Timber.Tree> loggerProvider, Provider<AppConfiguration> appConfigurationProvider,
            Provider<Settings> settingsProvider, Provider<Locale> localeProvider,
            Provider<BeepManager> analyticsHelperProvider, Provider<ICentralTracker> centralTrackerProvider,
            Provider<AppHelperProvider> appHelperProvider, Provider<AppPreference> appPreferenceProvider,
            Provider<Country> countryProvider, Provider<DriverProfileProvider> driverProfileProvider) {
        this.heartBeatLifeCycleProcessorProvider = heartBeatLifeCycleProcessorProvider;
        this.heartBeatManagerProvider = heartBeatManagerProvider;
        this.authProvider = authProvider;
        this.googleApiManagerProvider = googleApiManagerProvider;
        this.pushTokenManagerProvider = pushTokenManagerProvider;
        this.systemHelperProvider = systemHelperProvider;
        this.ntpHelperProvider = ntpHelperProvider;
        this.loggerProvider = loggerProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.settingsProvider = settingsProvider;
        this.localeProvider = localeProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.centralTrackerProvider = centralTrackerProvider;
        this.appHelperProvider = appHelperProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.countryProvider = countryProvider;
        this.driverProfileProvider = driverProfileProvider;
    }

    @Override
    public void injectMembers(App instance) {
        // The heartbeat processor field is overwritten first. App.invalidate reads the old one
        // before injecting, so it can still stop it afterwards.
        injectHeartBeatLifeCycleProcessor(instance, heartBeatLifeCycleProcessorProvider.get());
        injectHeartBeatManager(instance, heartBeatManagerProvider.get());
        injectAuthProvider(instance, authProvider.get());
        injectGoogleApiManager(instance, googleApiManagerProvider.get());
        injectPushTokenManager(instance, pushTokenManagerProvider.get());
        injectSystemHelper(instance, systemHelperProvider.get());
        injectNtpHelper(instance, ntpHelperProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectAppConfiguration(instance, appConfigurationProvider.get());
        injectSettings(instance, settingsProvider.get());
        // Each injection wraps the provider in a new Lazy, so a rebuild gives App fresh wrappers.
        // get() on one wrapper computes its value once under double-checked locking and then
        // returns the cached result.
        injectLocaleProvider(instance, DoubleCheck.lazy(localeProvider));
        injectAnalyticsHelperProvider(instance, DoubleCheck.lazy(analyticsHelperProvider));
        injectCentralTrackerProvider(instance, DoubleCheck.lazy(centralTrackerProvider));
        injectAppConfigurationProvider(instance, DoubleCheck.lazy(appConfigurationProvider));
        injectAppHelperProvider(instance, DoubleCheck.lazy(appHelperProvider));
        injectAppPreferenceProvider(instance, DoubleCheck.lazy(appPreferenceProvider));
        // The country and the driver profile provider are resolved eagerly, after the lazy fields
        // are set.
        injectCountry(instance, countryProvider.get());
        injectDriverProfileProvider(instance, driverProfileProvider.get());
    }

    /**
     * The static setters write the field with no check, so a null argument is stored as is.
     */
    public static void injectHeartBeatLifeCycleProcessor(App instance, HeartBeatLifeCycleProcessor heartBeatLifeCycleProcessor) {
        instance.heartBeatLifeCycleProcessor = heartBeatLifeCycleProcessor;
    }

    public static void injectAnalyticsHelperProvider(App instance, Lazy<BeepManager> analyticsHelperProvider) {
        instance.analyticsHelperProvider = analyticsHelperProvider;
    }

    public static void injectAppConfigurationProvider(App instance, Lazy<AppConfiguration> appConfigurationProvider) {
        instance.appConfigurationProvider = appConfigurationProvider;
    }

    /**
     * Writes App.locale, the field that App reads with locale.get() when applying the locale.
     */
    public static void injectLocaleProvider(App instance, Lazy<Locale> locale) {
        instance.locale = locale;
    }

    public static void injectAppHelperProvider(App instance, Lazy<AppHelperProvider> appHelperProvider) {
        instance.appHelperProvider = appHelperProvider;
    }

    public static void injectCentralTrackerProvider(App instance, Lazy<ICentralTracker> centralTrackerProvider) {
        instance.centralTrackerProvider = centralTrackerProvider;
    }

    public static void injectHeartBeatManager(App instance, HeartbeatManager heartBeatManager) {
        instance.heartBeatManager = heartBeatManager;
    }

    public static void injectAuthProvider(App instance, AuthProvider authProvider) {
        instance.authProvider = authProvider;
    }

    public static void injectGoogleApiManager(App instance, GoogleApiManager googleApiManager) {
        instance.googleApiManager = googleApiManager;
    }

    public static void injectPushTokenManager(App instance, NotificationCenter pushTokenManager) {
        instance.pushTokenManager = pushTokenManager;
    }

    public static void injectSystemHelper(App instance, SystemHelper systemHelper) {
        instance.systemHelper = systemHelper;
    }

    public static void injectNtpHelper(App instance, NTPHelper ntpHelper) {
        instance.ntpHelper = ntpHelper;
    }

    public static void injectLogger(App instance, Timber.Tree logger) {
        instance.logger = logger;
    }

    public static void injectAppConfiguration(App instance, AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    /**
     * Every use of settings in App is guarded by a null check, so a null value here skips the
     * settings-based setup instead of throwing.
     */
    public static void injectSettings(App instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectAppPreferenceProvider(App instance, Lazy<AppPreference> appPreferenceProvider) {
        instance.appPreferenceProvider = appPreferenceProvider;
    }

    /**
     * App.getConfigurationManager reads country when the manager is next rebuilt, so a new value
     * takes effect only on a later invalidate.
     */
    public static void injectCountry(App instance, Country country) {
        instance.country = country;
    }

    /**
     * App calls getProfile on it in setupAnalyticsUser and treats a null profile as absent.
     */
    public static void injectDriverProfileProvider(App instance, DriverProfileProvider driverProfileProvider) {
        instance.driverProfileProvider = driverProfileProvider;
    }
}
