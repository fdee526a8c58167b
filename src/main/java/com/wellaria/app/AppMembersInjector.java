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

import h.a;
import h.b;

import java.util.Locale;

import timber.log.Timber;

/**
 * Static setters that write straight into App's protected fields. App.invalidate() relies on them
 * being applied before it reads any of those fields.
 */
public final class AppMembersInjector implements b<App> {
    public static void injectHeartBeatLifeCycleProcessor(App instance, HeartBeatLifeCycleProcessor heartBeatLifeCycleProcessor) {
        instance.heartBeatLifeCycleProcessor = heartBeatLifeCycleProcessor;
    }

    /**
     * The field is given the provider itself, not an instance. App calls get() each time it needs
     * the object, so the object is resolved at the point of use rather than at injection.
     */
    public static void injectAnalyticsHelperProvider(App instance, a<BeepManager> analyticsHelperProvider) {
        instance.analyticsHelperProvider = analyticsHelperProvider;
    }

    public static void injectAppConfigurationProvider(App instance, a<AppConfiguration> appConfigurationProvider) {
        instance.appConfigurationProvider = appConfigurationProvider;
    }

    public static void injectLocaleProvider(App instance, a<Locale> locale) {
        instance.locale = locale;
    }

    public static void injectAppHelperProvider(App instance, a<AppHelperProvider> appHelperProvider) {
        instance.appHelperProvider = appHelperProvider;
    }

    public static void injectCentralTrackerProvider(App instance, a<ICentralTracker> centralTrackerProvider) {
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

    public static void injectLogger(App instance, Timber.c logger) {
        instance.logger = logger;
    }

    public static void injectAppConfiguration(App instance, AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    /**
     * Settings may be null. Every use in App first checks it against null, although some nested
     * getters are not checked.
     */
    public static void injectSettings(App instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectAppPreferenceProvider(App instance, a<AppPreference> appPreferenceProvider) {
        instance.appPreferenceProvider = appPreferenceProvider;
    }

    /**
     * Country is read by getConfigurationManager(), so it only takes effect on a configuration
     * manager created after this injection.
     */
    public static void injectCountry(App instance, Country country) {
        instance.country = country;
    }

    public static void injectDriverProfileProvider(App instance, DriverProfileProvider driverProfileProvider) {
        instance.driverProfileProvider = driverProfileProvider;
    }
}
