/*
 * Dagger factory for the @Value(-1) cache store. get() hands
 * DataModule.provideCacheSharedPreferences a Lazy over the AppPreference provider and returns the
 * resulting SharedPreferences, throwing NullPointerException if it is null.
 */
package com.wellaria.base.provider.module;

import android.content.SharedPreferences;

import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCacheSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<AppPreference> preferenceProvider;

  public DataModule_ProvideCacheSharedPreferencesFactory(
      DataModule module, Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SharedPreferences get() {
    // The module resolves the Lazy at once, so each get() obtains AppPreference from the provider
    // a single time.
    return Preconditions.checkNotNull(
        module.provideCacheSharedPreferences(DoubleCheck.lazy(preferenceProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideCacheSharedPreferencesFactory create(
      DataModule module, Provider<AppPreference> preferenceProvider) {
    return new DataModule_ProvideCacheSharedPreferencesFactory(module, preferenceProvider);
  }

  /**
   * Proxies {@link DataModule#provideCacheSharedPreferences(Lazy)}.
   */
  public static SharedPreferences provideCacheSharedPreferences(
      DataModule instance, Lazy<AppPreference> supplier) {
    // Same null check for a caller that supplies its own Lazy.
    return Preconditions.checkNotNull(
        instance.provideCacheSharedPreferences(supplier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
