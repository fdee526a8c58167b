/*
 * Assembles a NotificationCenter from thirteen providers on each get(). Five inputs are resolved
 * at once: Context, AppConfiguration, Locale, SharedPreferences and ConfigurationPresenter; the
 * other eight reach the constructor as DoubleCheck.lazy wrappers that build their value on first
 * use and then reuse it. No NotificationCenter is cached, so each get() yields a separate one with
 * its own Lazy wrappers.
 */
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

import dagger.internal.DoubleCheck;

public final class PushNotificationHelperFactory implements dagger.internal.Factory<NotificationCenter> {
   private final javax.inject.Provider<Context> context;

   private final javax.inject.Provider<AppConfiguration> configuration;

   private final javax.inject.Provider<Locale> locale;

   private final javax.inject.Provider<SharedPreferences> preferences;

   /**
    * eventBus and notificationEventBus share a type, so their order in the constructor, in create
    * and in the NotificationCenter call is kept only by position; swapping any pair compiles and
    * crosses the two buses.
    */
   private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus;

   private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> notificationEventBus;

   private final javax.inject.Provider<AppPreference> appPreference;

   private final javax.inject.Provider<NotificationManager> notificationManager;

   private final javax.inject.Provider<NotificationManagerCompat> notificationManagerCompat;

   /**
    * Passed lazily, so the NotificationRouter is not built together with the NotificationCenter,
    * and a router that fails to build shows up only on its first use.
    */
   private final javax.inject.Provider<NotificationRouter> notificationRouter;

   private final javax.inject.Provider<CurrencyFormatter> currencyFormatter;

   private final javax.inject.Provider<ICentralTracker> centralTracker;

   /**
    * ConfigurationPresenter is the only input after the first four that is resolved eagerly, so
    * get() fails at once if this provider throws.
    */
   private final javax.inject.Provider<ConfigurationPresenter> configurationPresenter;

   /**
    * Stores the providers without calling any of them, so construction never triggers a
    * dependency.
    */
   public PushNotificationHelperFactory(javax.inject.Provider<Context> context, javax.inject.Provider<AppConfiguration> configuration, javax.inject.Provider<Locale> locale, javax.inject.Provider<SharedPreferences> preferences, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus, javax.inject.Provider<org.greenrobot.eventbus.EventBus> notificationEventBus, javax.inject.Provider<AppPreference> appPreference, javax.inject.Provider<NotificationManager> notificationManager, javax.inject.Provider<NotificationManagerCompat> notificationManagerCompat, javax.inject.Provider<NotificationRouter> notificationRouter, javax.inject.Provider<CurrencyFormatter> currencyFormatter, javax.inject.Provider<ICentralTracker> centralTracker, javax.inject.Provider<ConfigurationPresenter> configurationPresenter) {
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
      this.currencyFormatter = currencyFormatter;
      this.centralTracker = centralTracker;
      this.configurationPresenter = configurationPresenter;
   }

   @Override
   public NotificationCenter get() {
      // The argument order must follow the NotificationCenter constructor. Locale is read once
      // here, so each NotificationCenter receives the Locale that was current when get() ran.
      return new NotificationCenter(this.context.get(), this.configuration.get(), this.locale.get(), this.preferences.get(), DoubleCheck.lazy(this.eventBus), DoubleCheck.lazy(this.notificationEventBus), DoubleCheck.lazy(this.appPreference), DoubleCheck.lazy(this.notificationManager), DoubleCheck.lazy(this.notificationManagerCompat), DoubleCheck.lazy(this.notificationRouter), DoubleCheck.lazy(this.currencyFormatter), DoubleCheck.lazy(this.centralTracker), this.configurationPresenter.get());
   }

   /**
    * Same as calling the constructor; the parameters are forwarded in identical order.
    */
   public static PushNotificationHelperFactory create(javax.inject.Provider<Context> context, javax.inject.Provider<AppConfiguration> configuration, javax.inject.Provider<Locale> locale, javax.inject.Provider<SharedPreferences> preferences, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus, javax.inject.Provider<org.greenrobot.eventbus.EventBus> notificationEventBus, javax.inject.Provider<AppPreference> appPreference,javax.inject.Provider<NotificationManager> notificationManager, javax.inject.Provider<NotificationManagerCompat> notificationManagerCompat, javax.inject.Provider<NotificationRouter> notificationRouter, javax.inject.Provider<CurrencyFormatter> currencyFormatter, javax.inject.Provider<ICentralTracker> centralTracker, javax.inject.Provider<ConfigurationPresenter> configurationPresenter) {
      return new PushNotificationHelperFactory(context,configuration,locale,preferences,eventBus,notificationEventBus,appPreference,notificationManager,notificationManagerCompat,notificationRouter,currencyFormatter,centralTracker,configurationPresenter);
   }
}
