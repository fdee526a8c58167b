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

/**
 * Sets each field of the messaging service directly; every method only assigns, so calling one
 * twice replaces the earlier value.
 */
public final class FirebaseServiceInjector implements MembersInjector<WellariaFirebaseMessagingService> {
   /**
    * pushSettings is stored as a direct instance, unlike the Lazy fields below.
    */
   public static void injectPushSettings(WellariaFirebaseMessagingService target, NotificationHelper imports) {
      target.pushSettings = imports;
   }

   /**
    * eventBus and notificationEventBus share a type, so they must be set through their own methods
    * to keep the two buses apart.
    */
   public static void injectEventBus(WellariaFirebaseMessagingService target, Lazy<org.greenrobot.eventbus.EventBus> imports) {
      target.eventBus = imports;

   }

   public static void injectCache(WellariaFirebaseMessagingService target, Lazy<Cache> imports) {
      target.cache = imports;
   }

   public static void injectCountry(WellariaFirebaseMessagingService target, Lazy<Country> imports) {
      target.country = imports;
   }

   public static void injectDriverProfileRepository(WellariaFirebaseMessagingService target, Lazy<DriverProfileRepository> imports) {
      target.driverProfileRepository = imports;
   }

   public static void injectGson(WellariaFirebaseMessagingService target, Lazy<Gson> imports) {
      target.gson = imports;
   }

   /**
    * Second bus of the same type as eventBus; passing the wrong one would go unnoticed by the
    * compiler.
    */
   public static void injectNotificationEventBus(WellariaFirebaseMessagingService target, Lazy<org.greenrobot.eventbus.EventBus> imports) {
      target.notificationEventBus = imports;
   }

   public static void injectPushNotificationHelper(WellariaFirebaseMessagingService target, Lazy<NotificationCenter> imports) {
      target.pushNotificationHelper = imports;
   }

   public static void injectSettings(WellariaFirebaseMessagingService target, Lazy<Settings> imports) {
      target.settings = imports;
   }

   public static void injectCentralTracker(WellariaFirebaseMessagingService target, Lazy<ICentralTracker> imports) {
      target.centralTracker = imports;
   }

   public static void injectChannelManager(WellariaFirebaseMessagingService target, Lazy<ZendeskNotificationHelper> imports) {
      target.channelManager = imports;
   }

   /**
    * AppPreference, AppConfiguration, NotificationManager, PODStore, ActiveOrderStore and
    * AppCacheHelper are stored directly rather than as Lazy, so they are resolved before the
    * service receives them.
    */
   public static void injectAppPreference(WellariaFirebaseMessagingService target, AppPreference imports) {
      target.appPreference = imports;
   }

   public static void injectAppConfiguration(WellariaFirebaseMessagingService target, AppConfiguration imports) {
      target.appConfiguration = imports;
   }

   public static void injectNotificationManager(WellariaFirebaseMessagingService target, NotificationManager manager) {
      target.notificationManager = manager;
   }

   public static void injectPodStore(WellariaFirebaseMessagingService target, PODStore imports) {
      target.podStore = imports;
   }

   public static void injectJobService(WellariaFirebaseMessagingService target, ActiveOrderStore imports) {
      target.jobService = imports;
   }

   public static void injectLocalStore(WellariaFirebaseMessagingService target, AppCacheHelper imports) {
      target.localStore = imports;
   }

   /**
    * The AuthProvider is stored as Lazy and is resolved only when the service first uses it.
    */
   public static void injectAuthProvider(WellariaFirebaseMessagingService target, Lazy<AuthProvider> authProvider) {
      target.authProvider = authProvider;
   }

   /**
    * Stored under the field appboy; the client type is used as given.
    */
   public static void injectAppboy(WellariaFirebaseMessagingService target, com.appboy.Appboy appboyClient) {
      target.appboy = appboyClient;
   }

   /**
    * A ConfigurationPresenter is stored in the field named metricsReporter.
    */
   public static void injectMetricsReporter(WellariaFirebaseMessagingService target, ConfigurationPresenter configurationPresenter) {
      target.metricsReporter = configurationPresenter;
   }
}
