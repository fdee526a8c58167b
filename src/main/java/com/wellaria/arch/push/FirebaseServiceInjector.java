/*
 * Fills the dependency fields of an existing WellariaFirebaseMessagingService from twenty
 * providers held since construction. injectMembers resolves nine of them at once by calling get()
 * and wraps the other eleven in DoubleCheck.lazy, so those are only built when the service first
 * calls get() on the Lazy field. Each assignment goes through a public static inject method, which
 * can also be called alone to set a single field, for example from a test. The fields of the
 * target are written directly, so they must stay non-private and keep their declared types for
 * this code to compile.
 */
package com.wellaria.arch.push;

import android.app.NotificationManager;

import com.google.gson.Gson;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;

import app.di.factory2.ConfigurationPresenter;
import app.listener.AppCacheHelper;
import dagger.Lazy;
import dagger.MembersInjector;

public final class FirebaseServiceInjector implements MembersInjector<WellariaFirebaseMessagingService> {
  /**
   * One provider per field of the service; the constructor stores them unresolved, so no
   * dependency is created until injectMembers runs.
   */
  private final javax.inject.Provider<NotificationHelper> pushSettingsProvider;
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
  private final javax.inject.Provider<Cache> cacheProvider;
  private final javax.inject.Provider<Country> countryProvider;
  private final javax.inject.Provider<DriverProfileRepository> driverProfileRepositoryProvider;
  private final javax.inject.Provider<Gson> gsonProvider;
  /**
   * Second EventBus provider, with the same type as eventBusProvider; because both parameters
   * share a type, swapping them in the constructor or in create compiles without error but feeds
   * each bus into the other field.
   */
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> notificationEventBusProvider;
  private final javax.inject.Provider<NotificationCenter> pushNotificationHelperProvider;
  private final javax.inject.Provider<Settings> settingsProvider;
  private final javax.inject.Provider<ICentralTracker> centralTrackerProvider;
  private final javax.inject.Provider<ZendeskNotificationHelper> channelManagerProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;
  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;
  private final javax.inject.Provider<NotificationManager> notificationManagerProvider;
  private final javax.inject.Provider<PODStore> podStoreProvider;
  private final javax.inject.Provider<ActiveOrderStore> jobServiceProvider;
  private final javax.inject.Provider<AppCacheHelper> localStoreProvider;
  private final javax.inject.Provider<AuthProvider> authProviderProvider;
  private final javax.inject.Provider<com.appboy.Appboy> appboyProvider;
  private final javax.inject.Provider<ConfigurationPresenter> metricsReporterProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that would throw fails
   * later, inside injectMembers.
   */
  public FirebaseServiceInjector(javax.inject.Provider<NotificationHelper> pushSettingsProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Country> countryProvider, javax.inject.Provider<DriverProfileRepository> driverProfileRepositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> notificationEventBusProvider, javax.inject.Provider<NotificationCenter> pushNotificationHelperProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<ICentralTracker> centralTrackerProvider, javax.inject.Provider<ZendeskNotificationHelper> channelManagerProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<AppConfiguration> appConfigurationProvider, javax.inject.Provider<NotificationManager> notificationManagerProvider, javax.inject.Provider<PODStore> podStoreProvider, javax.inject.Provider<ActiveOrderStore> jobServiceProvider, javax.inject.Provider<AppCacheHelper> localStoreProvider, javax.inject.Provider<AuthProvider> authProviderProvider, javax.inject.Provider<com.appboy.Appboy> appboyProvider, javax.inject.Provider<ConfigurationPresenter> metricsReporterProvider) {
    this.pushSettingsProvider = pushSettingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.cacheProvider = cacheProvider;
    this.countryProvider = countryProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.notificationEventBusProvider = notificationEventBusProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.settingsProvider = settingsProvider;
    this.centralTrackerProvider = centralTrackerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.podStoreProvider = podStoreProvider;
    this.jobServiceProvider = jobServiceProvider;
    this.localStoreProvider = localStoreProvider;
    this.authProviderProvider = authProviderProvider;
    this.appboyProvider = appboyProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  /**
   * Equivalent to the constructor and adds no caching, so each call returns a separate injector
   * over the same providers.
   */
  public static FirebaseServiceInjector create(javax.inject.Provider<NotificationHelper> pushSettingsProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Country> countryProvider, javax.inject.Provider<DriverProfileRepository> driverProfileRepositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> notificationEventBusProvider, javax.inject.Provider<NotificationCenter> pushNotificationHelperProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<ICentralTracker> centralTrackerProvider, javax.inject.Provider<ZendeskNotificationHelper> channelManagerProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<AppConfiguration> appConfigurationProvider, javax.inject.Provider<NotificationManager> notificationManagerProvider, javax.inject.Provider<PODStore> podStoreProvider, javax.inject.Provider<ActiveOrderStore> jobServiceProvider, javax.inject.Provider<AppCacheHelper> localStoreProvider, javax.inject.Provider<AuthProvider> authProviderProvider, javax.inject.Provider<com.appboy.Appboy> appboyProvider, javax.inject.Provider<ConfigurationPresenter> metricsReporterProvider) {
    return new FirebaseServiceInjector(pushSettingsProvider, eventBusProvider, cacheProvider, countryProvider, driverProfileRepositoryProvider, gsonProvider, notificationEventBusProvider, pushNotificationHelperProvider, settingsProvider, centralTrackerProvider, channelManagerProvider, appPreferenceProvider, appConfigurationProvider, notificationManagerProvider, podStoreProvider, jobServiceProvider, localStoreProvider, authProviderProvider, appboyProvider, metricsReporterProvider);
  }

  @Override
  public void injectMembers(WellariaFirebaseMessagingService instance) {
    // Eager: pushSettingsProvider.get() runs now, once per injection, so a provider that is not
    // scoped hands each service instance its own NotificationHelper. If instance is null, this
    // get() still runs before the assignment throws NullPointerException.
    injectPushSettings(instance, pushSettingsProvider.get());
    // DoubleCheck.lazy returns a new Lazy on every call, so the bus is looked up at most once per
    // service instance, on its first get(), with a lock guarding that first resolution against
    // concurrent callers; two injected services keep separate Lazy caches.
    injectEventBus(instance, dagger.internal.DoubleCheck.lazy(eventBusProvider));
    injectCache(instance, dagger.internal.DoubleCheck.lazy(cacheProvider));
    injectCountry(instance, dagger.internal.DoubleCheck.lazy(countryProvider));
    injectDriverProfileRepository(instance, dagger.internal.DoubleCheck.lazy(driverProfileRepositoryProvider));
    injectGson(instance, dagger.internal.DoubleCheck.lazy(gsonProvider));
    injectNotificationEventBus(instance, dagger.internal.DoubleCheck.lazy(notificationEventBusProvider));
    injectPushNotificationHelper(instance, dagger.internal.DoubleCheck.lazy(pushNotificationHelperProvider));
    injectSettings(instance, dagger.internal.DoubleCheck.lazy(settingsProvider));
    injectCentralTracker(instance, dagger.internal.DoubleCheck.lazy(centralTrackerProvider));
    injectChannelManager(instance, dagger.internal.DoubleCheck.lazy(channelManagerProvider));
    // From here, except for authProvider, values are resolved now and in this order; if one
    // provider throws, the fields already assigned above keep their values and the later ones stay
    // unassigned.
    injectAppPreference(instance, appPreferenceProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPodStore(instance, podStoreProvider.get());
    injectJobService(instance, jobServiceProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
    // authProvider is the only lazy field after the eager block, so no AuthProvider is created at
    // injection time and any failure in building it appears on the service's first
    // authProvider.get().
    injectAuthProvider(instance, dagger.internal.DoubleCheck.lazy(authProviderProvider));
    injectAppboy(instance, appboyProvider.get());
    // Once this returns without throwing, every one of the twenty fields has been assigned, eleven
    // as Lazy wrappers and nine as resolved objects.
    injectMetricsReporter(instance, metricsReporterProvider.get());
  }

   /**
    * Assigns with no null check, so a null argument is stored as it is; every inject method below
    * follows the same pattern.
    */
   public static void injectPushSettings(WellariaFirebaseMessagingService target, NotificationHelper pushSettings) {
      target.pushSettings = pushSettings;
   }

   /**
    * Takes the Lazy wrapper rather than the bus, so the caller decides when the bus is built; an
    * already-resolved bus has to be wrapped in a Lazy before it can be passed.
    */
   public static void injectEventBus(WellariaFirebaseMessagingService target, Lazy<org.greenrobot.eventbus.EventBus> eventBus) {
      target.eventBus = eventBus;

   }

   public static void injectCache(WellariaFirebaseMessagingService target, Lazy<Cache> cache) {
      target.cache = cache;
   }

   public static void injectCountry(WellariaFirebaseMessagingService target, Lazy<Country> country) {
      target.country = country;
   }

   public static void injectDriverProfileRepository(WellariaFirebaseMessagingService target, Lazy<DriverProfileRepository> driverProfileRepository) {
      target.driverProfileRepository = driverProfileRepository;
   }

   public static void injectGson(WellariaFirebaseMessagingService target, Lazy<Gson> gson) {
      target.gson = gson;
   }

   /**
    * Same parameter type as injectEventBus, so calling one in place of the other compiles and puts
    * the wrong bus in the field.
    */
   public static void injectNotificationEventBus(WellariaFirebaseMessagingService target, Lazy<org.greenrobot.eventbus.EventBus> notificationEventBus) {
      target.notificationEventBus = notificationEventBus;
   }

   public static void injectPushNotificationHelper(WellariaFirebaseMessagingService target, Lazy<NotificationCenter> pushNotificationHelper) {
      target.pushNotificationHelper = pushNotificationHelper;
   }

   public static void injectSettings(WellariaFirebaseMessagingService target, Lazy<Settings> settings) {
      target.settings = settings;
   }

   public static void injectCentralTracker(WellariaFirebaseMessagingService target, Lazy<ICentralTracker> centralTracker) {
      target.centralTracker = centralTracker;
   }

   public static void injectChannelManager(WellariaFirebaseMessagingService target, Lazy<ZendeskNotificationHelper> channelManager) {
      target.channelManager = channelManager;
   }

   /**
    * Eager form: the argument is the object itself, matching the plain, non-Lazy type of the
    * appPreference field.
    */
   public static void injectAppPreference(WellariaFirebaseMessagingService target, AppPreference appPreference) {
      target.appPreference = appPreference;
   }

   public static void injectAppConfiguration(WellariaFirebaseMessagingService target, AppConfiguration appConfiguration) {
      target.appConfiguration = appConfiguration;
   }

   public static void injectNotificationManager(WellariaFirebaseMessagingService target, NotificationManager manager) {
      target.notificationManager = manager;
   }

   public static void injectPodStore(WellariaFirebaseMessagingService target, PODStore podStore) {
      target.podStore = podStore;
   }

   public static void injectJobService(WellariaFirebaseMessagingService target, ActiveOrderStore jobService) {
      target.jobService = jobService;
   }

   public static void injectLocalStore(WellariaFirebaseMessagingService target, AppCacheHelper localStore) {
      target.localStore = localStore;
   }

   /**
    * Lazy like the fields set before injectAppPreference, though injectMembers calls it in the
    * middle of the eager block.
    */
   public static void injectAuthProvider(WellariaFirebaseMessagingService target, Lazy<AuthProvider> authProvider) {
      target.authProvider = authProvider;
   }

   /**
    * Stores the Appboy client that injectMembers resolved eagerly, so the client object already
    * exists as soon as the service has been injected.
    */
   public static void injectAppboy(WellariaFirebaseMessagingService target, com.appboy.Appboy appboyClient) {
      target.appboy = appboyClient;
   }

   public static void injectMetricsReporter(WellariaFirebaseMessagingService target, ConfigurationPresenter configurationPresenter) {
      target.metricsReporter = configurationPresenter;
   }
}
