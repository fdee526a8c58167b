/*
 * Dagger factory that builds a Cache by pulling a context and three SharedPreferences stores from
 * its providers. It hands these, with a lazily resolved Gson, to DataModule.provideCache. Nothing
 * is kept between calls, so each get() makes a new Cache, and a null result throws
 * NullPointerException.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wellaria.base.cache.Cache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCacheFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> cityPreferenceProvider;

  private final Provider<SharedPreferences> globalPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> serviceBackupPreferenceProvider;

  public DataModule_ProvideCacheFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> cityPreferenceProvider,
      Provider<SharedPreferences> globalPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> serviceBackupPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cityPreferenceProvider = cityPreferenceProvider;
    this.globalPreferenceProvider = globalPreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.serviceBackupPreferenceProvider = serviceBackupPreferenceProvider;
  }

  @Override
  public Cache get() {
    // DoubleCheck.lazy wraps the Gson provider, so Gson is only obtained when the Cache first
    // calls get() on the Lazy. That Lazy returns the same instance on later calls.
    return Preconditions.checkNotNull(
        module.provideCache(
            contextProvider.get(),
            cityPreferenceProvider.get(),
            globalPreferenceProvider.get(),
            DoubleCheck.lazy(gsonProvider),
            serviceBackupPreferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static DataModule_ProvideCacheFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> cityPreferenceProvider,
      Provider<SharedPreferences> globalPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> serviceBackupPreferenceProvider) {
    return new DataModule_ProvideCacheFactory(
        module,
        contextProvider,
        cityPreferenceProvider,
        globalPreferenceProvider,
        gsonProvider,
        serviceBackupPreferenceProvider);
  }

  /**
   * Proxies {@link DataModule#provideCache(Context, SharedPreferences, SharedPreferences,
   * Lazy, SharedPreferences)}.
   */
  public static Cache provideCache(
      DataModule instance,
      Context context,
      SharedPreferences sharedPreferences,
      SharedPreferences globalPreference,
      Lazy<Gson> supplier,
      SharedPreferences serviceBackup) {
    // Gives callers that already hold the arguments the same null check, without going through
    // providers.
    return Preconditions.checkNotNull(
        instance.provideCache(
            context, sharedPreferences, globalPreference, supplier, serviceBackup),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
