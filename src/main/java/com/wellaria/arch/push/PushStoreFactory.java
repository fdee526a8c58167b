package com.wellaria.arch.push;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import h.c.DoubleCheck;

/**
 * Builds an ImportantPushProvider from three providers; each dependency is wrapped so it is
 * resolved lazily and at most once per provider instance.
 */
public final class PushStoreFactory implements h.c.Factory<ImportantPushProvider> {
   private final l.a.Provider<SharedPreferences> preferences;
   private final l.a.Provider<Gson> gson;
   private final l.a.Provider<NotificationHelper> settings;

   public PushStoreFactory(l.a.Provider<SharedPreferences> preferences, l.a.Provider<Gson> gson, l.a.Provider<NotificationHelper> settings) {
      this.preferences = preferences;
      this.gson = gson;
      this.settings = settings;
   }

   @Override
   public ImportantPushProvider get() {
      // A new provider instance is created on every get(); the wrappers are per call, so no state
      // is shared between instances.
      return new ImportantPushProvider(DoubleCheck.a(preferences), DoubleCheck.a(gson), DoubleCheck.a(settings));
   }

   /**
    * Static entry point used by the component to build this factory.
    */
   public static PushStoreFactory create(l.a.Provider<SharedPreferences> preferences, l.a.Provider<Gson> gson, l.a.Provider<NotificationHelper> settings) {
      return new PushStoreFactory(preferences,gson,settings);
   }
}
