/*
 * Builds an ImportantPushProvider from SharedPreferences, Gson and NotificationHelper, all three
 * passed as Lazy wrappers, so get() itself calls none of the providers and cannot fail on them.
 */
package com.wellaria.arch.push;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

public final class PushStoreFactory implements dagger.internal.Factory<ImportantPushProvider> {
   private final javax.inject.Provider<SharedPreferences> preferences;
   private final javax.inject.Provider<Gson> gson;
   private final javax.inject.Provider<NotificationHelper> notificationHelper;

   public PushStoreFactory(javax.inject.Provider<SharedPreferences> preferences, javax.inject.Provider<Gson> gson, javax.inject.Provider<NotificationHelper> notificationHelper) {
      this.preferences = preferences;
      this.gson = gson;
      this.notificationHelper = notificationHelper;
   }

   @Override
   public ImportantPushProvider get() {
      // The Lazy NotificationHelper lets this type and NotificationHelper depend on each other:
      // its value is requested only on the first get(), not while this object is being built.
      return new ImportantPushProvider(DoubleCheck.lazy(preferences), DoubleCheck.lazy(gson), DoubleCheck.lazy(notificationHelper));
   }

   public static PushStoreFactory create(javax.inject.Provider<SharedPreferences> preferences, javax.inject.Provider<Gson> gson, javax.inject.Provider<NotificationHelper> notificationHelper) {
      return new PushStoreFactory(preferences,gson,notificationHelper);
   }
}
