package com.wellaria.arch.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import app.di.factory2.ConfigurationPresenter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.notification.NotificationRouter;

import java.util.Locale;

import h.c.DoubleCheck;

/**
 * Builds a NotificationCenter from thirteen providers; the order of constructor arguments must
 * match NotificationCenter exactly, since several share a type.
 */
public final class PushNotificationHelperFactory implements h.c.Factory<NotificationCenter> {
   private final l.a.Provider<Context> context;

   private final l.a.Provider<AppConfiguration> configuration;

   private final l.a.Provider<Locale> locale;

   private final l.a.Provider<SharedPreferences> preferences;

   /**
    * eventBus and notificationEventBus have the same type; swapping them in the constructor or in
    * create compiles but wires the buses the wrong way round.
    */
   private final l.a.Provider<org.greenrobot.eventbus.c> eventBus;

   private final l.a.Provider<org.greenrobot.eventbus.c> notificationEventBus;

   private final l.a.Provider<AppPreference> appPreference;

   private final l.a.Provider<NotificationManager> notificationManager;

   private final l.a.Provider<NotificationManagerCompat> notificationManagerCompat;

   private final l.a.Provider<NotificationRouter> notificationRouter;

   private final l.a.Provider<CurrencyFormatter> provider;

   private final l.a.Provider<ICentralTracker> centralTracker;

   /**
    * Holds the ConfigurationPresenter even though the field is named locationProvider.
    */
   private final l.a.Provider<ConfigurationPresenter> locationProvider;

   public PushNotificationHelperFactory(l.a.Provider<Context> context, l.a.Provider<AppConfiguration> configuration, l.a.Provider<Locale> locale, l.a.Provider<SharedPreferences> preferences, l.a.Provider<org.greenrobot.eventbus.c> eventBus, l.a.Provider<org.greenrobot.eventbus.c> notificationEventBus, l.a.Provider<AppPreference> appPreference, l.a.Provider<NotificationManager> notificationManager, l.a.Provider<NotificationManagerCompat> notificationManagerCompat, l.a.Provider<NotificationRouter> notificationRouter, l.a.Provider<CurrencyFormatter> provider, l.a.Provider<ICentralTracker> centralTracker, l.a.Provider<ConfigurationPresenter> locationProvider) {
      this.context = context;
      this.configuration = configuration;
      this.locale = locale;
      this.preferences = preferences;
      this.eventBus = eventBus;
      this.notificationEventBus = notificationEventBus;
      this.appPreference= appPreference;
      this.notificationManager = notificationManager;
      this.notificationManagerCompat = notificationManagerCompat;
      this.notificationRouter = notificationRouter;
      this.provider = provider;
      this.centralTracker = centralTracker;
      this.locationProvider = locationProvider;
   }

   @Override
   public NotificationCenter get() {
      // Context, configuration, locale, preferences and the ConfigurationPresenter are taken
      // eagerly with get(); the other eight are wrapped so they are resolved only on first use, at
      // most once per NotificationCenter. Each call returns a new NotificationCenter.
      return new NotificationCenter(this.context.get(), this.configuration.get(), this.locale.get(), this.preferences.get(), DoubleCheck.a(this.eventBus), DoubleCheck.a(this.notificationEventBus), DoubleCheck.a(this.appPreference), DoubleCheck.a(this.notificationManager), DoubleCheck.a(this.notificationManagerCompat), DoubleCheck.a(this.notificationRouter), DoubleCheck.a(this.provider), DoubleCheck.a(this.centralTracker), this.locationProvider.get());
   }

   /**
    * Parameters run in the same order as the constructor.
    */
   public static PushNotificationHelperFactory create(l.a.Provider<Context> context, l.a.Provider<AppConfiguration> configuration, l.a.Provider<Locale> locale, l.a.Provider<SharedPreferences> preferences, l.a.Provider<org.greenrobot.eventbus.c> eventBus, l.a.Provider<org.greenrobot.eventbus.c> notificationEventBus, l.a.Provider<AppPreference> appPreference,l.a.Provider<NotificationManager> notificationManager, l.a.Provider<NotificationManagerCompat> notificationManagerCompat, l.a.Provider<NotificationRouter> notificationRouter, l.a.Provider<CurrencyFormatter> provider, l.a.Provider<ICentralTracker> centralTracker, l.a.Provider<ConfigurationPresenter> locationProvider) {
      return new PushNotificationHelperFactory(context,configuration,locale,preferences,eventBus,notificationEventBus,appPreference,notificationManager,notificationManagerCompat,notificationRouter,provider,centralTracker,locationProvider);
   }
}
