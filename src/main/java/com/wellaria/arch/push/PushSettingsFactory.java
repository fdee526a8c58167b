package com.wellaria.arch.push;

import com.wellaria.base.config.AppConfiguration;

import h.c.DoubleCheck;

/**
 * Builds a NotificationHelper whose configuration and ImportantPushProvider are both resolved
 * lazily, once each per helper.
 */
public final class PushSettingsFactory implements h.c.Factory<NotificationHelper> {
   private final l.a.Provider<AppConfiguration> configuration;
   private final l.a.Provider<ImportantPushProvider> store;

   public PushSettingsFactory(l.a.Provider<AppConfiguration> configuration, l.a.Provider<ImportantPushProvider> store) {
      this.configuration = configuration;
      this.store = store;
   }

   @Override
   public NotificationHelper get() {
      // A new helper is built on every call.
      return new NotificationHelper(DoubleCheck.a(configuration), DoubleCheck.a(store));
   }

   public static PushSettingsFactory create(l.a.Provider<AppConfiguration> configuration, l.a.Provider<ImportantPushProvider> store) {
      return new PushSettingsFactory(configuration,store);
   }
}
