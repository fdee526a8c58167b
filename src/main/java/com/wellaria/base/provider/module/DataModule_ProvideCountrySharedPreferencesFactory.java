/*
 * Supplies a SharedPreferences by calling DataModule.provideCountrySharedPreferences on each
 * get(). The AppPreference dependency is passed wrapped as a Lazy, so the module method decides
 * whether and when to obtain it.
 */
package com.wellaria.base.provider.module;

import android.content.SharedPreferences;

import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCountrySharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<AppPreference> preferenceProvider;

  public DataModule_ProvideCountrySharedPreferencesFactory(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SharedPreferences get() {
    // A fresh Lazy is built on every get(), so its once-only caching lasts just for this call. The
    // AppPreference provider is not queried here unless the module method calls get() on the Lazy.
    return provideCountrySharedPreferences(module, DoubleCheck.lazy(preferenceProvider));
  }

  public static DataModule_ProvideCountrySharedPreferencesFactory create(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    return new DataModule_ProvideCountrySharedPreferencesFactory(module, preferenceProvider);
  }

  public static SharedPreferences provideCountrySharedPreferences(DataModule instance,
      Lazy<AppPreference> preferenceProvider) {
    return Preconditions.checkNotNull(instance.provideCountrySharedPreferences(preferenceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
