/*
 * Builds a ZendeskNotificationHelper on each get(), resolving the Context at once but passing
 * NotificationManager and AppPreference as Lazy wrappers, so those two are only obtained when the
 * helper first asks for them.
 */
package com.wellaria.arch.push;

import android.app.NotificationManager;
import android.content.Context;

import com.wellaria.base.local.AppPreference;

import dagger.internal.DoubleCheck;

public final class NotificationChannelManagerFactory implements dagger.internal.Factory<ZendeskNotificationHelper> {
   private final javax.inject.Provider<Context> context;
   private final javax.inject.Provider<NotificationManager> notificationManager;
   private final javax.inject.Provider<AppPreference> appPreference;
   public NotificationChannelManagerFactory(javax.inject.Provider<Context> context, javax.inject.Provider<NotificationManager> notificationManager, javax.inject.Provider<AppPreference> appPreference) {
      this.context = context;
      this.notificationManager = notificationManager;
      this.appPreference = appPreference;
   }
   @Override
   public ZendeskNotificationHelper get() {
      // No caching here: two get() calls give two helpers, each with its own Lazy wrappers and so
      // its own once-only lookups.
      return new ZendeskNotificationHelper(context.get(), DoubleCheck.lazy(notificationManager), DoubleCheck.lazy(appPreference));
   }

   public static NotificationChannelManagerFactory create(javax.inject.Provider<Context> context, javax.inject.Provider<NotificationManager> notificationManager, javax.inject.Provider<AppPreference> appPreference) {
      return new NotificationChannelManagerFactory(context,notificationManager,appPreference);
   }
}
