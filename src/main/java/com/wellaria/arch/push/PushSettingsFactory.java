/*
 * Builds a NotificationHelper whose AppConfiguration and ImportantPushProvider are both Lazy, so
 * get() calls neither provider.
 */
package com.wellaria.arch.push;

import com.wellaria.base.config.AppConfiguration;

import dagger.internal.DoubleCheck;

public final class PushSettingsFactory implements dagger.internal.Factory<NotificationHelper> {
   private final javax.inject.Provider<AppConfiguration> configuration;
   private final javax.inject.Provider<ImportantPushProvider> importantPushProvider;

   public PushSettingsFactory(javax.inject.Provider<AppConfiguration> configuration, javax.inject.Provider<ImportantPushProvider> importantPushProvider) {
      this.configuration = configuration;
      this.importantPushProvider = importantPushProvider;
   }

   @Override
   public NotificationHelper get() {
      // ImportantPushProvider in turn takes a Lazy NotificationHelper (see PushStoreFactory);
      // since neither side resolves the other during construction, building one does not recurse
      // into building the other.
      return new NotificationHelper(DoubleCheck.lazy(configuration), DoubleCheck.lazy(importantPushProvider));
   }

   public static PushSettingsFactory create(javax.inject.Provider<AppConfiguration> configuration, javax.inject.Provider<ImportantPushProvider> importantPushProvider) {
      return new PushSettingsFactory(configuration,importantPushProvider);
   }
}
