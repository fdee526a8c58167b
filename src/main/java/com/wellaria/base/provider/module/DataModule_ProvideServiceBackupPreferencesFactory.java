/*
 * Supplies the SharedPreferences returned by DataModule.provideServiceBackupPreferences, passing
 * it the AppPreference source as a Lazy rather than a ready value.
 */
package com.wellaria.base.provider.module;

import android.content.SharedPreferences;

import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideServiceBackupPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Kept as a Provider, not an instance, so building this factory never creates an AppPreference.
   */
  private final Provider<AppPreference> preferenceProvider;

  public DataModule_ProvideServiceBackupPreferencesFactory(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SharedPreferences get() {
    // Because the Lazy is made here per call, the module method controls whether AppPreference is
    // ever requested. If it calls get() on the Lazy twice, the second call returns the cached
    // first result.
    return provideServiceBackupPreferences(module, DoubleCheck.lazy(preferenceProvider));
  }

  public static DataModule_ProvideServiceBackupPreferencesFactory create(DataModule module,
      Provider<AppPreference> preferenceProvider) {
    return new DataModule_ProvideServiceBackupPreferencesFactory(module, preferenceProvider);
  }

  public static SharedPreferences provideServiceBackupPreferences(DataModule instance,
      Lazy<AppPreference> preferenceProvider) {
    return Preconditions.checkNotNull(instance.provideServiceBackupPreferences(preferenceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
