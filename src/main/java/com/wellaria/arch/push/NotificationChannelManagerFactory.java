package com.wellaria.arch.push;

import android.app.NotificationManager;
import android.content.Context;

import com.wellaria.base.local.AppPreference;

import h.c.DoubleCheck;

/**
 * Builds a ZendeskNotificationHelper; the Context is resolved at once, while the
 * NotificationManager and AppPreference are resolved lazily and at most once per helper.
 */
public final class NotificationChannelManagerFactory implements h.c.Factory<ZendeskNotificationHelper> {
   private final l.a.Provider<Context> context;
   private final l.a.Provider<NotificationManager> notificationManager;
   private final l.a.Provider<AppPreference> appPreference;
   public NotificationChannelManagerFactory(l.a.Provider<Context> context, l.a.Provider<NotificationManager> notificationManager, l.a.Provider<AppPreference> appPreference) {
      this.context = context;
      this.notificationManager = notificationManager;
      this.appPreference = appPreference;
   }
   @Override
   public ZendeskNotificationHelper get() {
      // Each call creates a new helper with its own lazy wrappers.
      return new ZendeskNotificationHelper(context.get(), DoubleCheck.a(notificationManager), DoubleCheck.a(appPreference));
   }

   /**
    * Static entry point; arguments keep the constructor order.
    */
   public static NotificationChannelManagerFactory create(l.a.Provider<Context> context, l.a.Provider<NotificationManager> notificationManager, l.a.Provider<AppPreference> appPreference) {
      return new NotificationChannelManagerFactory(context,notificationManager,appPreference);
   }
}
