/*
 * Supplies a SharedPreferences from DataModule.provideUserCountrySharedPreferences, giving the
 * module a once-only Lazy over the AppPreference provider.
 */
package com.wellaria.base.provider.module;

import android.content.SharedPreferences;

import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserCountrySharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<AppPreference> preferenceProvider;

  public DataModule_ProvideUserCountrySharedPreferencesFactory(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SharedPreferences get() {
    // A new DoubleCheck wrapper per get() means two get() calls may each trigger their own
    // AppPreference lookup. Repeated Lazy.get() calls within one module call share a single
    // lookup.
    return provideUserCountrySharedPreferences(module, DoubleCheck.lazy(preferenceProvider));
  }

  public static DataModule_ProvideUserCountrySharedPreferencesFactory create(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    return new DataModule_ProvideUserCountrySharedPreferencesFactory(module, preferenceProvider);
  }

  public static SharedPreferences provideUserCountrySharedPreferences(DataModule instance,
      Lazy<AppPreference> preferenceProvider) {
    // The static form accepts any Lazy, so a caller can pass one that is already resolved. Null
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserCountrySharedPreferences(preferenceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
