package com.wellaria.arch.push;

import com.wellaria.base.config.AppConfiguration;

import dagger.internal.DoubleCheck;

/**
 * Builds a NotificationHelper whose configuration and ImportantPushProvider are both resolved
 * lazily, once each per helper.
 */
public final class PushSettingsFactory implements dagger.internal.Factory<NotificationHelper> {
   private final javax.inject.Provider<AppConfiguration> configuration;
   private final javax.inject.Provider<ImportantPushProvider> store;

   public PushSettingsFactory(javax.inject.Provider<AppConfiguration> configuration, javax.inject.Provider<ImportantPushProvider> store) {
      this.configuration = configuration;
      this.store = store;
   }

   @Override
   public NotificationHelper get() {
      // A new helper is built on every call.
      return new NotificationHelper(DoubleCheck.lazy(configuration), DoubleCheck.lazy(store));
   }

   public static PushSettingsFactory create(javax.inject.Provider<AppConfiguration> configuration, javax.inject.Provider<ImportantPushProvider> store) {
      return new PushSettingsFactory(configuration,store);
   }
}
