/*
 * Dagger factory for the map from city id to Cache. get() reads the context, country,
 * AppPreference and two SharedPreferences stores from its providers. It wraps the Gson provider in
 * a single caching Lazy and passes everything to DataModule.provideCacheMap. Each get() builds a
 * new map with new caches, and a null map throws NullPointerException.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DataModule_ProvideCacheMapFactory
    implements Factory<Map<String, Cache>> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  /**
   * The country's cities decide the map keys. The country is read once per get().
   */
  private final Provider<Country> countryProvider;

  /**
   * AppPreference that every Cache in the map uses to look up its own city store.
   */
  private final Provider<AppPreference> preferenceProvider;

  /**
   * Here the service backup provider comes before the Gson provider, matching provideCacheMap's
   * parameter order rather than provideCache's.
   */
  private final Provider<SharedPreferences> serviceBackupPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> globalPreferenceProvider;

  public DataModule_ProvideCacheMapFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Country> countryProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<SharedPreferences> serviceBackupPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> globalPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryProvider = countryProvider;
    this.preferenceProvider = preferenceProvider;
    this.serviceBackupPreferenceProvider = serviceBackupPreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.globalPreferenceProvider = globalPreferenceProvider;
  }

  @Override
  public Map<String, Cache> get() {
    // One Lazy is made per get() and shared by every Cache in the map. For a country with three
    // cities, the Gson provider is therefore called at most once, by the first cache that needs
    // it.
    return Preconditions.checkNotNull(
        module.provideCacheMap(
            contextProvider.get(),
            countryProvider.get(),
            preferenceProvider.get(),
            serviceBackupPreferenceProvider.get(),
            DoubleCheck.lazy(gsonProvider),
            globalPreferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, with arguments in the same order.
   */
  public static DataModule_ProvideCacheMapFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Country> countryProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<SharedPreferences> serviceBackupPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> globalPreferenceProvider) {
    return new DataModule_ProvideCacheMapFactory(
        module,
        contextProvider,
        countryProvider,
        preferenceProvider,
        serviceBackupPreferenceProvider,
        gsonProvider,
        globalPreferenceProvider);
  }

  /**
   * Proxies {@link DataModule#provideCacheMap(Context, Country, AppPreference, SharedPreferences,
   * Lazy, SharedPreferences)}.
   */
  public static Map<String, Cache> provideCacheMap(
      DataModule instance,
      Context context,
      Country country,
      AppPreference preference,
      SharedPreferences serviceBackup,
      Lazy<Gson> supplier,
      SharedPreferences globalPreference) {
    // Static path for ready-made arguments. The supplier passed here is shared by all caches in
    // the same way.
    return Preconditions.checkNotNull(
        instance.provideCacheMap(
            context, country, preference, serviceBackup, supplier, globalPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
