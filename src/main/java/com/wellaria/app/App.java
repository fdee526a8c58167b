/*
 * Process entry point that builds the dependency graph, injects its own fields from it, and starts
 * the analytics, chat, support and crash SDKs. onCreate runs in a fixed order: preference
 * migration and Realm come first, then invalidate builds the graph and fills the protected fields.
 * Every later step reads those fields, so none of them can move ahead of invalidate. invalidate
 * can also be called later to rebuild: it drops the cached component, service component and
 * ConfigurationManager, re-injects, moves the heartbeat observer to the new processor and reruns
 * the per-graph setup. The chat, tracking, Crashlytics and analytics-user setup run only once,
 * from onCreate.
 */
package com.wellaria.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.Configuration;
import co.chatsdk.core.types.MessageType;
import co.chatsdk.firebase.FirebaseNetworkAdapter;
import co.chatsdk.firebase.file_storage.FirebaseFileStorageModule;
import co.chatsdk.ui.manager.BaseInterfaceAdapter;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.configuration.AppboyConfig;

import com.evernote.android.job.JobManager;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.Analytics;
import com.segment.analytics.android.integrations.appboy.AppboyIntegration;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.chat.view.ImageMessageDisplayHandler;
import com.wellaria.app.chat.view.TextMessageDisplayHandler;
import com.wellaria.app.chat.view.UserDriverChatActivity;
import com.wellaria.app.factory.ChatInterfaceAdapter;
import com.wellaria.app.factory.FirebaseChatPushHandler;
import com.wellaria.app.heartbeat.HeartBeatLifeCycleProcessor;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.app.launcher.view.LauncherActivity;
import com.wellaria.arch.provider.AppHelperProvider;
import com.wellaria.arch.push.WellariaFirebaseMessagingService;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.arch.receiver.ConnectivityReceiver;
import com.wellaria.arch.receiver.GpsStateReceiver;
import com.wellaria.arch.service.GeofenceService;
import com.wellaria.arch.service.AppJobCreator;
import com.wellaria.arch.service.JobCreator;
import com.wellaria.arch.service.LocationUpdateService;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.AppModule;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.DataModule;
import com.wellaria.base.provider.module.HelperModule;
import com.wellaria.base.provider.module.LogModule;
import com.wellaria.base.realm.RealmDataModule;
import com.wellaria.core.helper.SystemHelper;
import com.zendesk.logger.Logger;
import com.zopim.android.sdk.api.ZopimChat;

import app.di.factory2.BeepManager;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.di.ServiceComponent;
import app.di.module.JobModule;

import dagger.Lazy;

import io.branch.referral.Branch;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

public class App extends MultiDexApplication
        implements ComponentProvider {

    /**
     * Cached graph. createAppComponent builds it when null and invalidate clears it, so accessors
     * called after a rebuild see the new graph.
     */
    protected AppComponent appComponent;
    /**
     * Service subgraph built from appComponent by getMainComponent. invalidate clears it together
     * with appComponent so it is not kept on an old graph.
     */
    protected ServiceComponent mainComponent;

    protected NotificationCenter pushTokenManager;
    protected AuthProvider authProvider;

    protected boolean enabled = false;

    protected Lazy<Locale> locale;
    protected DriverProfileProvider driverProfileProvider;
    protected Lazy<BeepManager> analyticsHelperProvider;
    protected Lazy<ICentralTracker> centralTrackerProvider;
    protected GoogleApiManager googleApiManager;
    protected Lazy<AppConfiguration> appConfigurationProvider;
    protected ConfigurationManager configurationManager;
    protected NTPHelper ntpHelper;
    protected Timber.Tree logger;
    protected SystemHelper systemHelper;
    protected Lazy<AppPreference> appPreferenceProvider;
    protected Lazy<AppHelperProvider> appHelperProvider;
    protected Country country;
    protected HeartBeatLifeCycleProcessor heartBeatLifeCycleProcessor;
    protected HeartbeatManager heartBeatManager;
    protected AppConfiguration appConfiguration;
    protected Settings settings;

    /**
     * Kept so onTerminate can unregister the same instances that registerNetworkReceivers
     * registered.
     */
    private ConnectivityReceiver connectivityReceiver;
    private GpsStateReceiver locationProvidersReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        migratePreferences();
        // migratePreferences has already created the manager, so this call only returns the cached
        // instance.
        getConfigurationManager();
        initRealm();
        // The first call builds the graph and injects the fields. logger, appConfiguration,
        // authProvider, settings and the trackers used by the calls below are null until this
        // returns.
        invalidate();
        initTrackingSdks();
        enableWebViewDebugging();
        registerNetworkReceivers();
        setTheme(R.style.Wellaria_Theme);
        // Reads configurationManager, which invalidate recreated while building the config module.
        initCrashlytics();
        setupRxErrorHandler();
        setupAnalyticsUser();
        initChatSdk();
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the injected locale to the application resources after every system
        // configuration change.
        systemHelper.setCurrentAppLocale(getResources(), locale.get());
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, never on production
        // devices, so this teardown does not run on a real phone.
        super.onTerminate();
        centralTrackerProvider.get().onTerminate();
        googleApiManager.disconnectFromGoogleApiClient();
        analyticsHelperProvider.get().unbind();
        authProvider.onDestroy();
        unregisterReceiver(connectivityReceiver);
        unregisterReceiver(locationProvidersReceiver);
    }

    /**
     * Synchronized on the App instance, so concurrent calls run one at a time. Clearing the three
     * caches makes the next createAppComponent and getConfigurationManager calls build fresh
     * instances.
     */
    @Override
    public synchronized void invalidate() {
        appComponent = null;
        mainComponent = null;
        configurationManager = null;

        startDriverServices();

        // Saved before injection overwrites the field, so the old processor can still be removed
        // from the process lifecycle and stopped.
        HeartBeatLifeCycleProcessor previousProcessor = heartBeatLifeCycleProcessor;
        // This recreates the config manager through createConfigModule. Its country argument is
        // whatever the previous injection left in the country field, which is null on the first
        // run from onCreate.
        createAppComponent().inject(this);
        registerLifecycleObserver(previousProcessor);

        // Each rebuild repeats these steps on the newly injected objects, so the locale, NTP, push
        // and support SDK setup follow the latest graph and settings.
        systemHelper.setCurrentAppLocale(getResources(), locale.get());
        ntpHelper.init();
        pushTokenManager.initialize();
        initSupportSdks();
        analyticsHelperProvider.get().bind();
    }

    /**
     * Built on the first call from whichever graph createAppComponent returns. After invalidate,
     * the next call builds it again from the new graph.
     */
    public ServiceComponent getMainComponent() {
        if (mainComponent == null) {
            mainComponent = createAppComponent().serviceComponentBuilder().build();
        }
        return mainComponent;
    }

    /**
     * Same as createAppComponent: it builds the graph if none is cached.
     */
    public AppComponent getComponent() {
        return createAppComponent();
    }

    public AppComponent createAppComponent() {
        if (appComponent == null) {
            // The six module factories run only when the cache is empty, so the JobManager setup
            // and ConfigurationManager lookup inside them happen once per build.
            appComponent =
                    AppComponent2.builder().withModules(
                            createAppModule(),
                            createConfigModule(),
                            createLogModule(),
                            createDataModule(),
                            createAnalyticsModule(),
                            createHelperModule());
        }
        return appComponent;
    }

    public AppModule createAppModule() {
        return new AppModule(this, this);
    }

    public ConfigModule createConfigModule() {
        // Goes through getConfigurationManager, so after invalidate nulls the field, this call is
        // what creates the new manager.
        return new ConfigModule(getConfigurationManager(), 60);
    }

    public LogModule createLogModule() {
        // The lambda forwards the request unchanged through proceed and returns its result.
        return new LogModule(config -> config.proceed(config.request()));
    }

    public DataModule createDataModule() {
        // Uses the fixed market getters below, so a subclass overriding them changes the graph's
        // country and language.
        return new DataModule(getCountryAlpha2Code(), getCountryCode(), getLanguage());
    }

    public HelperModule createHelperModule() {
        AppHelperProvider helperProvider = new AppHelperProvider(this);
        return new HelperModule(helperProvider);
    }

    public JobModule createAnalyticsModule() {
        // Every graph build adds a new AppJobCreator to the JobManager returned by
        // JobManager.create and hands both to the module.
        JobCreator jobCreator = new AppJobCreator();
        JobManager jobManager = JobManager.create(this);
        jobManager.addJobCreator(jobCreator);
        return new JobModule(jobManager, jobCreator);
    }

    protected RealmConfiguration createRealmConfiguration() {
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        // Fixed file name and schema version 10. With deleteRealmIfMigrationNeeded, any model
        // change that would need a migration deletes the local database and starts it empty
        // instead of failing.
        configBuilder.name("hk.nornefen.app.driver2");
        configBuilder.schemaVersion(10L);
        configBuilder.modules(Realm.getDefaultModule(), new RealmDataModule());
        configBuilder.deleteRealmIfMigrationNeeded();
        return configBuilder.build();
    }

    protected ConfigurationManager getConfigurationManager() {
        if (configurationManager == null) {
            // Created lazily and cached. The country field passed in is null until the first
            // injection, so both managers built during onCreate receive no Country.
            configurationManager = new ConfigurationManager(
                    this,
                    "hk.nornefen.app.driver2",
                    856,
                    "4.856.127017",
                    getAppType(),
                    getRegion(),
                    getEnvironment(),
                    country,
                    false
            );
        }
        return configurationManager;
    }

    protected String getEnvironment() {
        // Traces to "release": Objects.equals("release", "release") is true, so the negated first
        // test is false. The && stops there, and the branches returning "sandbox" or "test" are
        // skipped.
        String environment = "release";

        if (!Objects.equals("release", "release") && !Objects.equals("release", "releaseDebug")) {
            if (Objects.equals("release", "sandboxOnly")) {
                return "sandbox";
            }
            environment = "test";
        }
        return environment;
    }

    /**
     * These fixed market values feed DataModule, AppPreference and ConfigurationManager. Because
     * they are protected, a subclass can override them.
     */
    protected String getLanguage() {
        return "en";
    }

    protected String getCountryCode() {
        return "HKG";
    }

    protected String getCountryAlpha2Code() {
        return "HK";
    }

    protected String getRegion() {
        return "SEA";
    }

    protected String getAppType() {
        // startDriverServices compares against this value, so overriding it with anything other
        // than "driver" skips the service shutdown.
        return "driver";
    }

    private void migratePreferences() {
        // Builds its own AppPreference from the ConfigurationManager's AppConfiguration, because
        // injection has not run yet. This call is also what first creates the manager.
        final AppPreference appPreference = new AppPreference(this,
                getConfigurationManager().getAppConfiguration(),
                getCountryAlpha2Code(),
                getCountryCode(),
                getLanguage());
        appPreference.migratePreferenceIfRequired();
    }

    private void initRealm() {
        // Realm.init must come before building a RealmConfiguration, because the builder refuses
        // to run without it.
        Realm.init(this);
        Realm.setDefaultConfiguration(createRealmConfiguration());
    }

    private void registerNetworkReceivers() {
        connectivityReceiver = new ConnectivityReceiver();
        locationProvidersReceiver = new GpsStateReceiver();

        // Both are registered at runtime on the application, so they receive broadcasts for the
        // whole process life and are not tied to any activity.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registerReceiver(locationProvidersReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    private void enableWebViewDebugging() {
        // appConfiguration is injected, so this must run after invalidate.
        if (appConfiguration.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void startDriverServices() {
        // Despite the method name, nothing is started. Because getAppType returns "driver", each
        // invalidate stops the three services.
        if (getAppType().equals("driver")) {
            // Clear up the old stuff
            stopServices(LocationUpdateService.class, GeofenceService.class, WellariaFirebaseMessagingService.class);
        }
    }

    private void stopServices(Class<?>... serviceClasses) {
        Stream.of(serviceClasses)
                .forEach(serviceClass -> {
                    // stopService on a service that is not running just returns false, so the list
                    // can name services in any state.
                    stopService(new Intent(this, serviceClass));
                });
    }

    /**
     * The heartbeat follows the process lifecycle with the newest graph's processor (and its place
     * settings); the one of the graph before stops. The lifecycle takes observers on the main thread.
     */
    private void registerLifecycleObserver(HeartBeatLifeCycleProcessor previous) {
        // Captured now, so a later invalidate that replaces the field cannot change which
        // processor this runnable adds. previous is null on the first call from onCreate.
        HeartBeatLifeCycleProcessor current = heartBeatLifeCycleProcessor;
        Runnable register = () -> {
            if (previous != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(previous);
                previous.onStop();
            }
            ProcessLifecycleOwner.get().getLifecycle().addObserver(current);
        };
        // Off the main thread the swap is posted and may happen after invalidate has returned, so
        // the old processor can stay observed briefly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            register.run();
        } else {
            new Handler(Looper.getMainLooper()).post(register);
        }
    }

    private void initAppboy() {
        // These settings are applied once, from onCreate. Segment's Appboy integration is created
        // just before this, and registerAppboyLifecycle attaches the activity callbacks right
        // after.
        final AppboyConfig.Builder betterAppboyConfig = new AppboyConfig.Builder();
        betterAppboyConfig.setAdmMessagingRegistrationEnabled(false);
        betterAppboyConfig.setSessionTimeout(11);
        betterAppboyConfig.setHandlePushDeepLinksAutomatically(true);
        betterAppboyConfig.setTriggerActionMinimumTimeIntervalSeconds(5);
        betterAppboyConfig.setIsFirebaseCloudMessagingRegistrationEnabled(true);
        betterAppboyConfig.setBadNetworkDataFlushInterval(120);
        betterAppboyConfig.setGoodNetworkDataFlushInterval(60);
        betterAppboyConfig.setGreatNetworkDataFlushInterval(10);

        Appboy.configure(this, betterAppboyConfig.build());
    }

    private void registerAppboyLifecycle() {
        // LauncherActivity is the only class in the first set passed to the listener; the second
        // set is empty.
        Set<Class> autoRegisteredActivities = new HashSet<>();
        autoRegisteredActivities.add(LauncherActivity.class);

        final AppboyLifecycleCallbackListener appboyLifecycleCallback =
                new AppboyLifecycleCallbackListener(true, true, autoRegisteredActivities,
                        Collections.<Class>emptySet());
        registerActivityLifecycleCallbacks(appboyLifecycleCallback);
    }

    private void initSupportSdks() {
        // Called from invalidate, so both SDKs are set up again with the newly injected settings
        // and authProvider on every rebuild.
        initFreshchat();
        initZendesk();
    }

    private void initChatSdk() {
        // Any exception during setup is logged with its message only and swallowed, so startup
        // continues without chat.
        try {

            Configuration.Builder builder = new Configuration.Builder()
                    .firebaseRootPath("chat");

            // A custom database URL is set only when settings exist and the country's URL is
            // non-empty. A null country throws here and ends in the catch below.
            if (settings != null &&
                    !TextUtils.isEmpty(settings.getCountry().getChatSdkDatabaseUrl())) {
                builder.firebaseDatabaseURL(settings.getCountry().getChatSdkDatabaseUrl());
            }
            builder.setDisablePublicThreads(true)
                    .setDisableProfileUpdateOnAuthentication(true)
                    .setDisablePresence(true)
                    .setDevelopmentModeEnabled(false)
                    .logoDrawableResourceID(R.mipmap.ic_launcher)
                    .onlySendPushToOfflineUsers(false)
                    .pushNotificationColor(R.color.color_primary_dark)
                    .pushNotificationImageDefaultResourceId(R.drawable.ic_icon_notification);

            ChatSDK.initialize(this,
                    builder.build(),
                    FirebaseNetworkAdapter.class,
                    BaseInterfaceAdapter.class
            );

            // Replaces the BaseInterfaceAdapter given to initialize with the app's own adapter.
            ChatSDK.shared().setInterfaceAdapter(new ChatInterfaceAdapter(this, pushTokenManager));
            FirebaseFileStorageModule.activate();
            // initChatSdk runs only from onCreate. The adapter and push handler therefore keep the
            // pushTokenManager and authProvider from the first injection, even after invalidate
            // replaces the fields.
            ChatSDK.a().push = new FirebaseChatPushHandler(pushTokenManager, authProvider);

            registerChatUi();

        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    private void initTrackingSdks() {
        // Planted first so the SDK setup that follows already logs through the injected tree. This
        // runs only once, so the tree is never planted twice.
        Timber.plant(logger);
        // The Segment key comes from the lazily injected AppConfiguration, so this step also needs
        // invalidate to have run.
        Analytics.setSingletonInstance(createSegmentAnalytics());
        Branch.getAutoInstance(this);
        initAppboy();
        registerAppboyLifecycle();
    }

    private void initCrashlytics() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // CITY is set only when settings and a city exist. ENVIRONMENT comes from the manager
        // rebuilt in invalidate.
        crashlytics.setUserId(authProvider.getDriverId());
        if (settings != null && settings.getCity() != null) {
            crashlytics.setCustomKey("CITY", settings.getCity().getId());
        }
        crashlytics.setCustomKey("ENVIRONMENT", configurationManager.getEnvironment());
    }

    private void initZendesk() {
        try {
            // The catch covers a null city as well as SDK classes that fail to load or initialise.
            // Zendesk failures are logged and never stop startup.
            if (settings != null && settings.getCity().getZendeskChatEnabled()) {
                Logger.setLoggable(appConfiguration.isDebuggable());
                ZopimChat.init(settings.getCity().getZendeskChatAccountKey())
                        .tags(settings.getCity().getId());
                authProvider.setZendeskChatFcmToken();
            }
        } catch (NullPointerException | ExceptionInInitializerError | NoClassDefFoundError e) {
            Timber.e(e, "initZendesk fail");
        }
    }

    private void initFreshchat() {
        // Freshchat starts only when authProvider allows it, settings exist, and both the app id
        // and key are non-empty. Otherwise it is skipped with no log.
        if (authProvider.isFreshchatEnabled() && settings != null) {
            String appId = settings.getCountry().getFreshchatAppId();
            String appKey = settings.getCountry().getFreshchatAppKey();
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
                FreshchatConfig config = buildFreshchatConfig(appId, appKey);
                Freshchat.getInstance(getApplicationContext()).init(config);
            }
        }
    }

    private FreshchatConfig buildFreshchatConfig(String appId, String appKey) {
        return new FreshchatConfig(appId, appKey)
                .setCameraCaptureEnabled(true)
                .setGallerySelectionEnabled(true)
                .setTeamMemberInfoVisible(true);
    }

    private void setupRxErrorHandler() {

        // Ignores I/O errors and interruptions, hands programming errors to the thread's handler and logs the rest
        RxJavaPlugins.setErrorHandler(throwable -> {
            // Unwrapped once so the checks below test the cause; for example, an
            // UndeliverableException around an IOException is dropped. A null cause matches none
            // of the checks and is logged.
            if (throwable instanceof UndeliverableException) {
                throwable = throwable.getCause();
            }
            if ((throwable instanceof IOException)) {
                return;
            }
            if (throwable instanceof InterruptedException) {
                return;
            }
            if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                // Passing the error to the current thread's uncaught-exception handler treats it
                // like an uncaught throw on that thread.
                Thread.currentThread().getUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), throwable);
                return;
            }
            if (throwable instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), throwable);
                return;
            }
            Timber.e(throwable, "Undeliverable exception received, not sure what to do");
        });
    }

    private void setupAnalyticsUser() {
        // Each get() returns the same tracker, since the Lazy caches its first value.
        centralTrackerProvider.get().setUserId(authProvider.getDriverId());
        String country = null;
        if (settings != null) {
            centralTrackerProvider.get().setUserProperty("city", settings.getCity() != null ? settings.getCity().getId() : null);
            // This country id is reused in unique_id. It stays null when there are no settings or
            // no country.
            country = settings.getCountry() != null ? settings.getCountry().getId() : null;
            centralTrackerProvider.get().setUserProperty("user_country", country);
        } else {
            centralTrackerProvider.get().setUserProperty("city", null);
            centralTrackerProvider.get().setUserProperty("user_country", null);
        }
        centralTrackerProvider.get().setUserProperty("env", configurationManager.getEnvironment());
        centralTrackerProvider.get().setUserProperty("lang", appPreferenceProvider.get().getCurrentLanguage());
        DriverProfile profile = driverProfileProvider.getProfile();
        if (profile != null) {
            centralTrackerProvider.get().setUserProperty("id", authProvider.getDriverId());
            // Joins the country and driver id with an underscore: country "c1" and driver "d7"
            // give "c1_d7", and a null country gives "null_d7".
            centralTrackerProvider.get().setUserProperty("unique_id", String.format("%s_%s", country, authProvider.getDriverId()));
            centralTrackerProvider.get().setUserProperty("user_name", profile.getName());
            centralTrackerProvider.get().setUserProperty("user_phone", profile.getTelephone());
            centralTrackerProvider.get().setUserProperty("user_phone_verified", Boolean.toString(profile.isVerified()));
            centralTrackerProvider.get().setUserProperty("user_vehicle_type", profile.getVehicleType());
            centralTrackerProvider.get().setUserProperty("user_source", "android");
            centralTrackerProvider.get().setUserProperty("user_referral_code", "");
            centralTrackerProvider.get().setUserProperty("user_training_session_status", "");
        } else {
            // Without a profile, only the user id, city, country, env and lang are set; the
            // profile properties are left untouched.
            Timber.d("Driver profile is null");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected Analytics createSegmentAnalytics() {
        Analytics.Builder builder = new Analytics.Builder(getApplicationContext(),
                appConfigurationProvider.get().getSegmentKey()
        );
        // Lifecycle tracking and the Appboy integration factory are added before build. The result
        // becomes Segment's singleton in initTrackingSdks.
        builder.trackApplicationLifecycleEvents();
        builder.use(AppboyIntegration.FACTORY);
        return builder.build();
    }

    protected void registerChatUi() {
        // Custom Interfaces:
        // Splash Screen
        ChatSDK.ui().setSplashScreenActivity(UserDriverChatActivity.class);

        // Chat Activity
        ChatSDK.ui().setChatActivity(UserDriverChatActivity.class);

        // Message Display Handlers
        ChatSDK.ui().setMessageHandler(new TextMessageDisplayHandler(), new MessageType(0));
        // Message type codes 0 and 2 are mapped to the text and image display handlers.
        ChatSDK.ui().setMessageHandler(new ImageMessageDisplayHandler(), new MessageType(2));
    }
}
