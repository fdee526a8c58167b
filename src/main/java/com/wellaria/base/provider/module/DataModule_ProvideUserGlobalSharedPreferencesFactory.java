/*
 * Supplies a SharedPreferences through DataModule.provideUserGlobalSharedPreferences, with
 * AppPreference handed over as a Lazy so it is resolved only if the module asks for it.
 */
package com.wellaria.base.provider.module;

import android.content.SharedPreferences;

import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserGlobalSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Stored unresolved; it is queried only through the Lazy built in get().
   */
  private final Provider<AppPreference> preferenceProvider;

  public DataModule_ProvideUserGlobalSharedPreferencesFactory(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get() reruns the module method and builds a fresh Lazy, so this factory caches neither
    // a SharedPreferences nor an AppPreference.
    return provideUserGlobalSharedPreferences(module, DoubleCheck.lazy(preferenceProvider));
  }

  public static DataModule_ProvideUserGlobalSharedPreferencesFactory create(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    return new DataModule_ProvideUserGlobalSharedPreferencesFactory(module, preferenceProvider);
  }

  public static SharedPreferences provideUserGlobalSharedPreferences(DataModule instance,
      Lazy<AppPreference> preferenceProvider) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserGlobalSharedPreferences(preferenceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
