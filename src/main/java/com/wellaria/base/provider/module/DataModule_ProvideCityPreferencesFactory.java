/*
 * Dagger factory for one city's @Value(2) store. get() reads the city id from its provider and
 * wraps the AppPreference provider in a Lazy. It returns the store that
 * DataModule.provideCityPreferences picks, throwing NullPointerException on a null result.
 */
package com.wellaria.base.provider.module;

import android.content.SharedPreferences;

import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCityPreferencesFactory
    implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Supplies the city id String. It is read again on every get(), so the store follows whatever id
   * the provider returns at that moment.
   */
  private final Provider<String> cityIdProvider;

  private final Provider<AppPreference> preferenceProvider;

  public DataModule_ProvideCityPreferencesFactory(
      DataModule module,
      Provider<String> cityIdProvider,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.cityIdProvider = cityIdProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SharedPreferences get() {
    // The id is read before the Lazy is created. The module then resolves the Lazy immediately to
    // look up that city's store.
    return Preconditions.checkNotNull(
        module.provideCityPreferences(
            cityIdProvider.get(), DoubleCheck.lazy(preferenceProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideCityPreferencesFactory create(
      DataModule module,
      Provider<String> cityIdProvider,
      Provider<AppPreference> preferenceProvider) {
    return new DataModule_ProvideCityPreferencesFactory(
        module, cityIdProvider, preferenceProvider);
  }

  /**
   * Proxies {@link DataModule#provideCityPreferences(String, Lazy)}.
   */
  public static SharedPreferences provideCityPreferences(
      DataModule instance, String city, Lazy<AppPreference> supplier) {
    // Static path for callers that already hold a city id and a Lazy, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideCityPreferences(city, supplier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
