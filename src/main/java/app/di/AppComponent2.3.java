package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.gson.Gson;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.App;
import com.wellaria.app.AppInjector;
import com.wellaria.app.heartbeat.HeartBeatLifeCycleProcessor;
import com.wellaria.app.heartbeat.HeartBeatSender;
import com.wellaria.app.update.UpdateChecker;
import com.wellaria.app.update.UpdatePresenter;
import com.wellaria.arch.provider.SessionStateProvider;
import com.wellaria.arch.provider.UpdateProvider;
import com.wellaria.arch.provider.VersionProvider;
import com.wellaria.arch.push.FirebaseMessagingServiceInjector;
import com.wellaria.arch.push.WellariaFirebaseMessagingService;
import com.wellaria.arch.push.PushManager;
import com.wellaria.arch.push.PushProcessor;
import com.wellaria.arch.push.PushProcessorFactory;
import com.wellaria.arch.push.PushStateHelper;
import com.wellaria.arch.push.PushStore;
import com.wellaria.arch.push.PushStoreFactory;
import com.wellaria.arch.push.PushTokenHandler;
import com.wellaria.arch.receiver.EventReceiver;
import com.wellaria.arch.receiver.EventReceiverInjector;
import com.wellaria.arch.receiver.LocationUpdateReceiver;
import com.wellaria.arch.receiver.LocationUpdateReceiverInjector;
import com.wellaria.arch.receiver.SystemEventReceiver;
import com.wellaria.arch.receiver.SystemEventReceiverInjector;
import com.wellaria.arch.service.ActiveOrderService;
import com.wellaria.arch.service.ActiveOrderServiceInjector;
import com.wellaria.arch.service.ConfigurationSyncService;
import com.wellaria.arch.service.ConfigurationSyncServiceInjector;
import com.wellaria.arch.service.GeofenceService;
import com.wellaria.arch.service.GeofenceServiceInjector;
import com.wellaria.arch.service.JobHelper;
import com.wellaria.arch.service.LocationJobService;
import com.wellaria.arch.service.LocationJobServiceInjector;
import com.wellaria.arch.service.LocationTracker;
import com.wellaria.arch.service.LocationUpdateService;
import com.wellaria.arch.service.LocationUpdateServiceInjector;
import com.wellaria.arch.service.PodSyncService;
import com.wellaria.arch.service.PodSyncServiceInjector;
import com.wellaria.arch.service.PreferenceSyncService;
import com.wellaria.arch.service.PreferenceSyncServiceInjector;
import com.wellaria.arch.service.PushRegistrationService;
import com.wellaria.arch.service.PushRegistrationServiceInjector;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.notification.NotificationRouter;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ActivityModule;
import com.wellaria.base.provider.module.ActivityModule_ProvideActivityFactory;
import com.wellaria.base.provider.module.ActivityModule_ProvideAppCompatActivityFactory;
import com.wellaria.base.provider.module.ActivityModule_ProvideFragmentActivityFactory;
import com.wellaria.base.provider.module.ActivityModule_ProvideFragmentManagerFactory;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCountryCodeFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLocaleFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLocationHeadersFactory;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.provider.module.SystemModule_ProvideGeofencingClientFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideGoogleApiClientBuilderFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideLayoutInflaterFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideLocationClientFactory;
import com.wellaria.base.repository.ActiveOrderApi;
import com.wellaria.base.repository.HeartBeatApi;
import com.wellaria.base.repository.HistoryApi;
import com.wellaria.base.repository.LocationApi;
import com.wellaria.base.repository.PushApi;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer;
import com.wellaria.base.serialization.deserializer.RequestDeserializer;
import com.wellaria.base.serialization.deserializer.TranslationDeserializer;
import com.wellaria.base.serialization.serializer.RequestSerializer;
import com.wellaria.base.update.Updater;
import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.core.helper.SystemHelper;
import app.ResultMapper;
import app.di.module.AppModule;
import app.di.module.DatabaseProvider;
import app.di.module.LocationServiceDependencyFactory;
import app.manager.AppEventManager;
import app.manager.AppLifecycleManager;
import app.manager.AppStateManager;
import com.wellaria.arch.push.NotificationHelper;
import app.message.MessageHandler;
import core.CoreRepository;
import core.local.LocalDataStore;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import domain.tracking.LocationFilter;
import domain.usecase.LocationQueryUseCase;
import domain.usecase.LocationReportUseCase;
import domain.usecase.LocationSyncUseCase;

import io.reactivex.Scheduler;
import io.realm.b0;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class AppComponent2 implements AppComponent {

  private Provider<Country> countryProvider;

  private Provider<LocationApi> locationApiProvider;

  private Provider<TranslationDeserializer> translationDeserializerProvider;

  private Provider<RequestSerializer> requestSerializerProvider;

  private Provider<SystemHelper> systemHelperProvider;

  private Provider<MagazineDeserializer> magazineDeserializerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<MessageHandler> messageHandlerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Locale> localeProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RequestDeserializer> requestDeserializerProvider;

  private Provider<NTPHelper> ntpHelperProvider;

  private Provider<ActiveOrderInfoStore> activeOrderInfoStoreProvider;

  private Provider<Cache> cacheProvider;

  private Provider<SharedPreferences> locationPreferencesProvider;

  private Provider<SharedPreferences> pushPreferencesProvider;

  private Provider<b0> realmProvider;

  private Provider<HistoryApi> historyApiProvider;

  private Provider<AppEventManager> appEventManagerProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<com.appboy.a> appboyProvider;

  private Provider<HeartBeatApi> heartBeatApiProvider;

  private Provider<EventBus> secondaryEventBusProvider;

  private Provider<NotificationRouter> notificationRouterProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<ComponentProvider> componentProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<com.evernote.android.job.h_2> jobManagerProvider;

  private Provider<Settings> settingsProvider;

  private Provider<AppPreference> appPreferenceProvider;

  private Provider<String> primaryStringProvider;

  private Provider<Application> applicationProvider;

  private Provider<String> secondaryStringProvider;

  private Provider<String> tertiaryStringProvider;

  private Provider<SharedPreferences> auxiliaryPreferencesProvider;

  private Provider<SharedPreferences> additionalPreferencesProvider;

  private Provider<String> additionalStringProvider;

  private Provider<PushStateHelper> pushStateHelperProvider;

  private Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  private Provider<PushTokenHandler> pushTokenHandlerProvider;

  private Provider<ICentralTracker> centralTrackerProvider;

  private Provider<ActiveOrderApi> activeOrderApiProvider;

  private Provider<AuthProvider> authProviderProvider;

  private Provider<PushApi> pushApiProvider;

  private Provider<IAuthProvider> iAuthProviderProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<timber.log.a.c> timberProvider;

  private Provider<AppStateManager> appStateManagerProvider;

  private Provider<AppLifecycleManager> appLifecycleManagerProvider;

  private Provider<SessionStateProvider> sessionStateProviderProvider;

  private final ConfigModule configModule;

  private final SystemModule systemModule;

  private final AppModule appModule;

  /**
   * There is no caching: every call builds a new repository, plus a fresh remote and local source
   * via localDataStore(). The use-case helpers below each get their own repository.
   */
  private CoreRepository coreRepository() {
    return new CoreRepository(remoteDataSource(), localDataStore());
  }

  private LocalDataStore localDataStore() {
    return new LocalDataStore(localDataSource());
  }

  /**
   * A new ResultMapper is created per use case, so mappers are never shared between use cases.
   */
  private LocationSyncUseCase locationSyncUseCase() {
    return new LocationSyncUseCase(coreRepository(), new ResultMapper());
  }

  private DriverProfileProvider driverProfileProvider() {
    // Each call wraps the preference provider in a fresh Lazy, so every DriverProfileProvider gets
    // its own memoizing handle, and the preference is not read until first use.
    return new DriverProfileProvider(DoubleCheck.lazy(appPreferenceProvider));
  }

  /**
   * A new builder is made each time from the current context and app configuration.
   * googleApiManager() relies on this so every manager gets an unused builder.
   */
  private GoogleApiClient.Builder googleApiClientBuilder() {
    return SystemModule_ProvideGoogleApiClientBuilderFactory.provideGoogleApiClientBuilder(
        systemModule, contextProvider.get(), appConfiguration());
  }

  private GoogleApiManager googleApiManager() {
    return new GoogleApiManager(contextProvider.get(), googleApiClientBuilder());
  }

  /**
   * Calls heartBeatSender() internally, so every processor gets its own sender rather than the one
   * given to the app.
   */
  private HeartBeatLifeCycleProcessor heartBeatLifeCycleProcessor() {
    return new HeartBeatLifeCycleProcessor(heartBeatSender(), settings());
  }

  /**
   * The scheduler, preference and API come from component providers, while the auth provider and
   * driver profile provider are built again on each call.
   */
  private HeartBeatSender heartBeatSender() {
    return new HeartBeatSender(
        schedulerProvider.get(),
        appPreferenceProvider.get(),
        authProvider(),
        driverProfileProvider(),
        heartBeatApiProvider.get());
  }

  /**
   * Like the other private helpers, this returns a new JobHelper per call. PodSyncService,
   * ActiveOrderService and the messaging service therefore each hold their own.
   */
  private JobHelper jobHelper() {
    return new JobHelper(
        appConfiguration(),
        appPreferenceProvider.get(),
        jobManagerProvider.get(),
        locationPreferencesProvider.get());
  }

  /**
   * This delegates to DatabaseProvider on each call. Whether the result is shared depends on that
   * provider, not on this component.
   */
  private WellariaDatabase wellariaDatabase() {
    return DatabaseProvider.provideDatabase(applicationProvider.get());
  }

  private LayoutInflater layoutInflater() {
    return SystemModule_ProvideLayoutInflaterFactory.provideLayoutInflater(
        systemModule, contextProvider.get());
  }

  /**
   * The locale is derived from the country code read from the app preference at call time, so a
   * changed preference gives a different locale on the next call.
   */
  private Locale locale() {
    return ConfigModule_ProvidesLocaleFactory.providesLocale(
        configModule, countryCode(), localeLanguage());
  }

  private HashMap<String, String> locationHeaders() {
    return ConfigModule_ProvidesLocationHeadersFactory.providesLocationHeaders(
        configModule, firstLocationHeader(), secondLocationHeader());
  }

  /**
   * Reads the app preference when called, and the value is not cached here. PODStore captures
   * whatever code is current when it is built.
   */
  private String countryCode() {
    return ConfigModule_ProvidesCountryCodeFactory.providesCountryCode(
        configModule, appPreferenceProvider.get());
  }

  @Override
  public AppStateManager appStateManager() {
    return appStateManagerProvider.get();
  }

  @Override
  public AppEventManager appEventManager() {
    return appEventManagerProvider.get();
  }

  /**
   * Returns a new builder, and build() then makes a new ServiceComponentImpl, so service-scoped
   * state is never reused between builds.
   */
  @Override
  public ServiceComponent.Builder serviceComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  @Override
  public ActivityComponent.Builder activityComponentBuilder() {
    return new ActivityComponentBuilder();
  }

  /**
   * Injection order follows this list, and most values are built eagerly here. heartBeatSender()
   * is called twice, once directly and once inside heartBeatLifeCycleProcessor(), so the app ends
   * up with two separate sender instances. The DoubleCheck.lazy wrappers delay creation until the
   * app first calls get(), and each wrapper then keeps its first value.
   */
  private App injectApp(App app) {
    AppInjector.inject(app, heartBeatLifeCycleProcessor());
    AppInjector.inject(app, heartBeatSender());
    AppInjector.inject(app, authProvider());
    AppInjector.inject(app, googleApiManager());
    AppInjector.inject(app, pushManagerProvider.get());
    AppInjector.inject(app, systemHelperProvider.get());
    AppInjector.inject(app, ntpHelperProvider.get());
    AppInjector.inject(app, timberProvider.get());
    AppInjector.inject(app, appConfiguration());
    AppInjector.inject(app, settings());
    // Each DoubleCheck.lazy call makes a new Lazy. Memoization holds per wrapper, so two wrappers
    // over the same provider each call the provider once.
    AppInjector.injectLocale(app, DoubleCheck.lazy(localeProvider));
    AppInjector.injectAppLifecycleManager(app, DoubleCheck.lazy(appLifecycleManagerProvider));
    AppInjector.injectCentralTracker(app, DoubleCheck.lazy(centralTrackerProvider));
    AppInjector.injectAppConfiguration(app, DoubleCheck.lazy(appConfigurationProvider));
    AppInjector.injectSessionStateProvider(app, DoubleCheck.lazy(sessionStateProviderProvider));
    AppInjector.inject(app, DoubleCheck.lazy(appPreferenceProvider));
    AppInjector.inject(app, country());
    AppInjector.inject(app, driverProfileProvider());
    return app;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private final class SecondaryComponentImpl implements SecondaryComponent {}

  private final class SecondaryComponentBuilder implements SecondaryComponent.Builder {
    @Override
    public SecondaryComponent build() {
      return new SecondaryComponentImpl();
    }
  }

  private final class AuxiliaryComponentImpl implements AuxiliaryComponent {}

  private final class AuxiliaryComponentBuilder implements AuxiliaryComponent.Builder {
    @Override
    public AuxiliaryComponent build() {
      return new AuxiliaryComponentImpl();
    }
  }

  /**
   * Each build() gives a new instance, so the push store and processor providers are per
   * component, not shared across components. Bindings built by the private methods here are
   * created again on every call.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private Provider<PushStore> pushStoreProvider;

    private Provider<PushProcessor> pushProcessorProvider;

    /**
     * The location client is built fresh per call. locationTracker() and podStore() each get their
     * own client, and so does LocationUpdateService, which receives two: one directly and one
     * inside its tracker.
     */
    private FusedLocationProviderClient fusedLocationProviderClient() {
      return SystemModule_ProvideLocationClientFactory.provideLocationClient(
          AppComponent2.this.systemModule, AppComponent2.this.contextProvider.get());
    }

    private GeofencingClient geofencingClient() {
      return SystemModule_ProvideGeofencingClientFactory.provideGeofencingClient(
          AppComponent2.this.systemModule, AppComponent2.this.contextProvider.get());
    }

    private LocationQueryUseCase locationQueryUseCase() {
      return new LocationQueryUseCase(AppComponent2.this.coreRepository(), new ResultMapper());
    }

    /**
     * The context, clients and location preferences are resolved now, while the remaining
     * dependencies stay lazy until the tracker first uses them.
     */
    private LocationTracker locationTracker() {
      return new LocationTracker(
          AppComponent2.this.contextProvider.get(),
          fusedLocationProviderClient(),
          geofencingClient(),
          AppComponent2.this.locationPreferencesProvider.get(),
          DoubleCheck.lazy(AppComponent2.this.appPreferenceProvider),
          DoubleCheck.lazy(AppComponent2.this.cacheProvider),
          DoubleCheck.lazy(AppComponent2.this.authProviderProvider),
          DoubleCheck.lazy(AppComponent2.this.systemHelperProvider),
          DoubleCheck.lazy(AppComponent2.this.eventBusProvider),
          DoubleCheck.lazy(AppComponent2.this.locationApiProvider),
          DoubleCheck.lazy(AppComponent2.this.centralTrackerProvider));
    }

    /**
     * This builds a new processor on every call, but it takes the store through DoubleCheck.lazy.
     * The store is created only when the processor first asks for it, which keeps the store and
     * processor cycle from recursing during construction.
     */
    private PushProcessor pushProcessor() {
      return new PushProcessor(
          DoubleCheck.lazy(AppComponent2.this.appConfigurationProvider),
          DoubleCheck.lazy(pushStoreProvider));
    }

    /**
     * The country code is read at construction time through countryCode(), so a later change of
     * country does not reach an already built store.
     */
    private PODStore podStore() {
      return new PODStore(
          AppComponent2.this.contextProvider.get(),
          AppComponent2.this.appPreferenceProvider.get(),
          AppComponent2.this.ntpHelperProvider.get(),
          AppComponent2.this.realmProvider.get(),
          AppComponent2.this.countryCode(),
          AppComponent2.this.historyApiProvider.get(),
          fusedLocationProviderClient());
    }

    private LocationReportUseCase locationReportUseCase() {
      return new LocationReportUseCase(AppComponent2.this.coreRepository(), new ResultMapper());
    }

    private void initialize() {
      // The push store and the push processor depend on each other, so the store is bound late.
      pushStoreProvider = new DelegateFactory<>();
      // The processor factory receives the still-empty delegate, so building it here is fine, but
      // calling get() on either provider before setDelegate runs would fail because the delegate
      // is not bound yet.
      pushProcessorProvider =
          PushProcessorFactory.create(AppComponent2.this.appConfigurationProvider, pushStoreProvider);
      // Binding the delegate last closes the cycle: the store factory gets the finished processor
      // provider, and the processor reaches the store through the same delegate. Keep this as the
      // final step of initialize().
      DelegateFactory.setDelegate(
          pushStoreProvider,
          PushStoreFactory.create(
              AppComponent2.this.pushPreferencesProvider,
              AppComponent2.this.gsonProvider,
              pushProcessorProvider));
    }

    /**
     * initialize() must run before any inject method, because pushProcessor() reads
     * pushStoreProvider, which is null until then.
     */
    private ServiceComponentImpl() {
      initialize();
    }

    /**
     * Every call builds a fresh tracker, query, report and sync use case. Each injected service
     * instance owns its own copies.
     */
    private LocationUpdateService injectLocationUpdateService(LocationUpdateService service) {
      LocationUpdateServiceInjector.inject(service, AppComponent2.this.contextProvider.get());
      LocationUpdateServiceInjector.inject(service, locationTracker());
      LocationUpdateServiceInjector.inject(service, fusedLocationProviderClient());
      LocationUpdateServiceInjector.injectCache(
          service, DoubleCheck.lazy(AppComponent2.this.cacheProvider));
      LocationUpdateServiceInjector.injectPushStateHelper(
          service, DoubleCheck.lazy(AppComponent2.this.pushStateHelperProvider));
      LocationUpdateServiceInjector.inject(service, AppComponent2.this.locationUpdateHelper());
      // The lazy wrapper means LocationServiceDependencyFactory.create() is used only when the
      // service first calls get().
      LocationUpdateServiceInjector.inject(
          service, DoubleCheck.lazy(LocationServiceDependencyFactory.create()));
      // A new LocationFilter is made per injection, so filter state is never shared between
      // service instances.
      LocationUpdateServiceInjector.inject(service, new LocationFilter());
      LocationUpdateServiceInjector.inject(service, locationQueryUseCase());
      LocationUpdateServiceInjector.inject(service, locationReportUseCase());
      LocationUpdateServiceInjector.inject(service, AppComponent2.this.ntpHelperProvider.get());
      LocationUpdateServiceInjector.inject(service, AppComponent2.this.locationSyncUseCase());
      LocationUpdateServiceInjector.inject(service, AppComponent2.this.centralTrackerProvider.get());
      return service;
    }

    @Override
    public void inject(LocationUpdateService service) {
      injectLocationUpdateService(service);
    }

    @Override
    public void inject(GeofenceService service) {
      injectGeofenceService(service);
    }

    @Override
    public void inject(WellariaFirebaseMessagingService service) {
      injectWellariaFirebaseMessagingService(service);
    }

    @Override
    public void inject(LocationJobService service) {
      injectLocationJobService(service);
    }

    @Override
    public void inject(PodSyncService service) {
      injectPodSyncService(service);
    }

    @Override
    public void inject(ActiveOrderService service) {
      injectActiveOrderService(service);
    }

    @Override
    public void inject(PushRegistrationService service) {
      injectPushRegistrationService(service);
    }

    @Override
    public void inject(PreferenceSyncService service) {
      injectPreferenceSyncService(service);
    }

    @Override
    public void inject(ConfigurationSyncService service) {
      injectConfigurationSyncService(service);
    }

    @Override
    public void inject(SystemEventReceiver receiver) {
      injectSystemEventReceiver(receiver);
    }

    @Override
    public void inject(EventReceiver receiver) {
      injectEventReceiver(receiver);
    }

    @Override
    public void inject(LocationUpdateReceiver receiver) {
      injectLocationUpdateReceiver(receiver);
    }

    private GeofenceService injectGeofenceService(GeofenceService service) {
      GeofenceServiceInjector.inject(service, AppComponent2.this.appConfiguration());
      GeofenceServiceInjector.inject(service, AppComponent2.this.systemHelperProvider.get());
      GeofenceServiceInjector.inject(service, DoubleCheck.lazy(AppComponent2.this.iAuthProviderProvider));
      GeofenceServiceInjector.injectAppPreference(
          service, DoubleCheck.lazy(AppComponent2.this.appPreferenceProvider));
      GeofenceServiceInjector.injectLocationApi(
          service, DoubleCheck.lazy(AppComponent2.this.locationApiProvider));
      GeofenceServiceInjector.injectGson(service, DoubleCheck.lazy(AppComponent2.this.gsonProvider));
      return service;
    }

    /**
     * Eager values such as the processor, POD store and job helper are built during injection. The
     * long list of lazy wrappers postpones the rest until the service first uses them.
     */
    private WellariaFirebaseMessagingService injectWellariaFirebaseMessagingService(
        WellariaFirebaseMessagingService service) {
      // This is built from this component's processor factory path, so it shares the push store
      // with pushProcessorProvider only through the lazy delegate, not as the same processor
      // instance.
      FirebaseMessagingServiceInjector.inject(service, pushProcessor());
      FirebaseMessagingServiceInjector.inject(service, AppComponent2.this.appPreferenceProvider.get());
      FirebaseMessagingServiceInjector.inject(service, AppComponent2.this.appConfiguration());
      FirebaseMessagingServiceInjector.inject(service, AppComponent2.this.notificationManager());
      FirebaseMessagingServiceInjector.inject(service, podStore());
      FirebaseMessagingServiceInjector.inject(service, AppComponent2.this.jobHelper());
      FirebaseMessagingServiceInjector.inject(service, AppComponent2.this.messageHandlerProvider.get());
      FirebaseMessagingServiceInjector.injectDriverProfileRepository(
          service, DoubleCheck.lazy(AppComponent2.this.driverProfileRepositoryProvider));
      FirebaseMessagingServiceInjector.injectSecondaryEventBus(
          service, DoubleCheck.lazy(AppComponent2.this.secondaryEventBusProvider));
      FirebaseMessagingServiceInjector.injectEventBus(
          service, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
      FirebaseMessagingServiceInjector.injectGson(
          service, DoubleCheck.lazy(AppComponent2.this.gsonProvider));
      FirebaseMessagingServiceInjector.injectCountry(
          service, DoubleCheck.lazy(AppComponent2.this.countryProvider));
      FirebaseMessagingServiceInjector.inject(
          service, DoubleCheck.lazy(AppComponent2.this.authProviderProvider));
      FirebaseMessagingServiceInjector.injectCache(
          service, DoubleCheck.lazy(AppComponent2.this.cacheProvider));
      FirebaseMessagingServiceInjector.injectSettings(
          service, DoubleCheck.lazy(AppComponent2.this.settingsProvider));
      FirebaseMessagingServiceInjector.injectPushManager(
          service, DoubleCheck.lazy(AppComponent2.this.pushManagerProvider));
      FirebaseMessagingServiceInjector.injectPushTokenHandler(
          service, DoubleCheck.lazy(AppComponent2.this.pushTokenHandlerProvider));
      FirebaseMessagingServiceInjector.injectCentralTracker(
          service, DoubleCheck.lazy(AppComponent2.this.centralTrackerProvider));
      FirebaseMessagingServiceInjector.inject(service, AppComponent2.this.appboyProvider.get());
      FirebaseMessagingServiceInjector.inject(service, AppComponent2.this.pushMessageManager());
      return service;
    }

    private LocationJobService injectLocationJobService(LocationJobService service) {
      LocationJobServiceInjector.inject(service, locationTracker());
      LocationJobServiceInjector.inject(service, DoubleCheck.lazy(AppComponent2.this.iAuthProviderProvider));
      return service;
    }

    /**
     * podStore() and jobHelper() are built new here, independent of those given to the messaging
     * service.
     */
    private PodSyncService injectPodSyncService(PodSyncService service) {
      PodSyncServiceInjector.inject(service, AppComponent2.this.authProvider());
      PodSyncServiceInjector.inject(service, AppComponent2.this.systemHelperProvider.get());
      PodSyncServiceInjector.inject(service, AppComponent2.this.jobHelper());
      PodSyncServiceInjector.inject(service, AppComponent2.this.eventBusProvider.get());
      PodSyncServiceInjector.inject(service, podStore());
      PodSyncServiceInjector.inject(service, AppComponent2.this.realmProvider.get());
      return service;
    }

    /**
     * The tracker is eager while the API, auth provider and order store are lazy, so those three
     * are resolved only on first use inside the service.
     */
    private ActiveOrderService injectActiveOrderService(ActiveOrderService service) {
      ActiveOrderServiceInjector.inject(service, AppComponent2.this.jobHelper());
      ActiveOrderServiceInjector.inject(service, AppComponent2.this.jobManagerProvider.get());
      ActiveOrderServiceInjector.inject(service, locationTracker());
      ActiveOrderServiceInjector.inject(service, DoubleCheck.lazy(AppComponent2.this.activeOrderApiProvider));
      ActiveOrderServiceInjector.injectAuthProvider(
          service, DoubleCheck.lazy(AppComponent2.this.iAuthProviderProvider));
      ActiveOrderServiceInjector.injectActiveOrderInfoStore(
          service, DoubleCheck.lazy(AppComponent2.this.activeOrderInfoStoreProvider));
      return service;
    }

    private PushRegistrationService injectPushRegistrationService(PushRegistrationService service) {
      PushRegistrationServiceInjector.inject(service, AppComponent2.this.authProvider());
      PushRegistrationServiceInjector.inject(service, AppComponent2.this.appPreferenceProvider.get());
      PushRegistrationServiceInjector.inject(service, AppComponent2.this.pushApiProvider.get());
      PushRegistrationServiceInjector.inject(service, AppComponent2.this.appboyProvider.get());
      return service;
    }

    private PreferenceSyncService injectPreferenceSyncService(PreferenceSyncService service) {
      PreferenceSyncServiceInjector.inject(service, AppComponent2.this.appPreferenceProvider.get());
      return service;
    }

    /**
     * The configuration manager stays lazy, while the HTTP client is taken from its provider at
     * injection time.
     */
    private ConfigurationSyncService injectConfigurationSyncService(ConfigurationSyncService service) {
      ConfigurationSyncServiceInjector.inject(
          service, DoubleCheck.lazy(AppComponent2.this.configurationManagerProvider));
      ConfigurationSyncServiceInjector.inject(service, AppComponent2.this.okHttpClientProvider.get());
      return service;
    }

    private SystemEventReceiver injectSystemEventReceiver(SystemEventReceiver receiver) {
      SystemEventReceiverInjector.inject(receiver, AppComponent2.this.systemHelperProvider.get());
      SystemEventReceiverInjector.inject(receiver, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
      return receiver;
    }

    private EventReceiver injectEventReceiver(EventReceiver receiver) {
      EventReceiverInjector.inject(receiver, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
      return receiver;
    }

    private LocationUpdateReceiver injectLocationUpdateReceiver(LocationUpdateReceiver receiver) {
      // Each receiver instance gets a newly built tracker, which resolves its own clients and
      // location preferences.
      LocationUpdateReceiverInjector.inject(receiver, locationTracker());
      return receiver;
    }
  }

  private final class ServiceComponentBuilder implements ServiceComponent.Builder {
    @Override
    public ServiceComponent build() {
      return new ServiceComponentImpl();
    }
  }

  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<FragmentActivity> fragmentActivityProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<Activity> activityProvider;

    /**
     * The module supplies the activity-bound bindings, which are cached once in initialize() for
     * this component's lifetime.
     */
    private ActivityComponentImpl(ActivityModule module) {
      initialize(module);
    }

    /**
     * DoubleCheck.provider caches the first value, so every consumer within one
     * ActivityComponentImpl gets the same FragmentActivity, FragmentManager, AppCompatActivity and
     * Activity. A new ActivityComponentImpl gets its own set.
     */
    private void initialize(ActivityModule module) {
      fragmentActivityProvider =
          DoubleCheck.provider(ActivityModule_ProvideFragmentActivityFactory.create(module));
      fragmentManagerProvider =
          DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(module));
      appCompatActivityProvider =
          DoubleCheck.provider(ActivityModule_ProvideAppCompatActivityFactory.create(module));
      activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(module));
    }

    @Override
    public FragmentComponent.Builder fragmentComponentBuilder() {
      return new FragmentComponentBuilder();
    }

    @Override
    public ScreenComponent.Builder screenComponentBuilder() {
      return new ScreenComponentBuilder();
    }

    @Override
    public ViewComponent.Builder viewComponentBuilder() {
      return new ViewComponentBuilder();
    }

    private final class ScreenComponentImpl implements ScreenComponent {
      private Provider<UpdateChecker> updateCheckerProvider;

      private Provider<Updater> updaterProvider;

      private Provider<UpdatePresenter> updatePresenterProvider;

      private Provider<NotificationHelper> notificationHelperProvider;

      private Provider<VersionProvider> versionProviderProvider;

      private Provider<UpdateProvider> updateProviderProvider;

      /**
       * Not cached: each call yields a new helper built from the current router and system helper.
       */
      private NotificationHelper notificationHelper() {
        return new NotificationHelper(
            AppComponent2.this.notificationRouterProvider.get(),
            AppComponent2.this.systemHelperProvider.get());
      }
    }
  }
}
