/*
 * Resolves a Country, not a location object, by passing a Cache and a country code String from
 * their providers to ConfigModule.providesLocation, and rejects a null result.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesLocationFactory implements Factory<Country> {
  private final ConfigModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Yields the String passed as countryCode; the Country itself comes from the module.
   */
  private final Provider<String> countryProvider;

  public ConfigModule_ProvidesLocationFactory(ConfigModule module,
      Provider<Cache> cacheProvider, Provider<String> countryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public Country get() {
    // The cache is requested before the code, and both are requested again on each call, since
    // this factory stores no Country.
    return providesLocation(module, cacheProvider.get(), countryProvider.get());
  }

  public static ConfigModule_ProvidesLocationFactory create(ConfigModule module,
      Provider<Cache> cacheProvider, Provider<String> countryProvider) {
    return new ConfigModule_ProvidesLocationFactory(module, cacheProvider, countryProvider);
  }

  public static Country providesLocation(ConfigModule instance, Cache cache, String countryCode) {
    return Preconditions.checkNotNull(instance.providesLocation(cache, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
