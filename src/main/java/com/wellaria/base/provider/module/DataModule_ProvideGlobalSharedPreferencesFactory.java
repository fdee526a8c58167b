/*
 * Supplies a SharedPreferences from DataModule.provideGlobalSharedPreferences, handing the module
 * a Lazy view of the AppPreference provider instead of a resolved AppPreference.
 */
package com.wellaria.base.provider.module;

import android.content.SharedPreferences;

import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGlobalSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<AppPreference> preferenceProvider;

  public DataModule_ProvideGlobalSharedPreferencesFactory(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SharedPreferences get() {
    // DoubleCheck.lazy wraps the provider so at most one AppPreference is fetched through this
    // wrapper. The wrapper is rebuilt on each get(), so separate calls do not share that fetch.
    return provideGlobalSharedPreferences(module, DoubleCheck.lazy(preferenceProvider));
  }

  public static DataModule_ProvideGlobalSharedPreferencesFactory create(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    return new DataModule_ProvideGlobalSharedPreferencesFactory(module, preferenceProvider);
  }

  public static SharedPreferences provideGlobalSharedPreferences(DataModule instance,
      Lazy<AppPreference> preferenceProvider) {
    // Null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideGlobalSharedPreferences(preferenceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
