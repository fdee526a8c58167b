/*
 * Assembles a ServiceOptionMapSource from three inputs: a SharedPreferencesProvider, a
 * ServiceOptionMapAdapter and a Moshi JsonAdapter for CachedServiceOption. It passes them to the
 * static CacheLayerModule.provideServiceOptionCache. The JsonAdapter input is the type
 * ServiceOptionMoshiAdapterFactory returns, and that factory takes the Moshi that MoshiFactory
 * returns, so the types line up from Moshi to this cache. get() resolves the three providers on
 * each call and rejects a null result.
 */
package app.di.module;

import com.wellaria.cache.prefs.SharedPreferencesProvider;
import com.wellaria.cache.repo.ServiceOptionMapSource;
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption;
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionMapAdapter;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceOptionCacheFactory implements Factory<ServiceOptionMapSource> {
  /**
   * Named cacheProvider but typed SharedPreferencesProvider. The static method calls the same
   * value sharedPreferencesProvider.
   */
  private final Provider<SharedPreferencesProvider> cacheProvider;

  private final Provider<ServiceOptionMapAdapter> adapterProvider;

  private final Provider<JsonAdapter<CachedServiceOption>> moshiAdapterProvider;

  public ServiceOptionCacheFactory(Provider<SharedPreferencesProvider> cacheProvider,
      Provider<ServiceOptionMapAdapter> adapterProvider,
      Provider<JsonAdapter<CachedServiceOption>> moshiAdapterProvider) {
    this.cacheProvider = cacheProvider;
    this.adapterProvider = adapterProvider;
    this.moshiAdapterProvider = moshiAdapterProvider;
  }

  @Override
  public ServiceOptionMapSource get() {
    // The order is preferences, then map adapter, then JSON adapter, matching the parameters of
    // provideServiceOptionCache.
    return provideServiceOptionCache(cacheProvider.get(), adapterProvider.get(), moshiAdapterProvider.get());
  }

  public static ServiceOptionCacheFactory create(Provider<SharedPreferencesProvider> cacheProvider,
      Provider<ServiceOptionMapAdapter> adapterProvider,
      Provider<JsonAdapter<CachedServiceOption>> moshiAdapterProvider) {
    return new ServiceOptionCacheFactory(cacheProvider, adapterProvider, moshiAdapterProvider);
  }

  public static ServiceOptionMapSource provideServiceOptionCache(
      SharedPreferencesProvider sharedPreferencesProvider, ServiceOptionMapAdapter serviceOptionMapAdapter,
      JsonAdapter<CachedServiceOption> cachedServiceOptionAdapter) {
    return Preconditions.checkNotNull(CacheLayerModule.provideServiceOptionCache(sharedPreferencesProvider, serviceOptionMapAdapter, cachedServiceOptionAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
