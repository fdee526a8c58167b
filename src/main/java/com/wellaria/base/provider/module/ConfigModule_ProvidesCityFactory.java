/*
 * Builds a City by passing a Country and a city id String, each fetched from its own provider, to
 * ConfigModule.providesCity, and rejects a null result.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesCityFactory implements Factory<City> {
  private final ConfigModule module;

  private final Provider<Country> countryProvider;

  /**
   * Despite the field name, this supplies the String passed on as the cityId argument, not a City.
   */
  private final Provider<String> cityProvider;

  public ConfigModule_ProvidesCityFactory(ConfigModule module,
      Provider<Country> countryProvider, Provider<String> cityProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
    this.cityProvider = cityProvider;
  }

  @Override
  public City get() {
    // Java evaluates arguments left to right, so the Country is requested before the city id.
    return providesCity(module, countryProvider.get(), cityProvider.get());
  }

  public static ConfigModule_ProvidesCityFactory create(ConfigModule module,
      Provider<Country> countryProvider, Provider<String> cityProvider) {
    return new ConfigModule_ProvidesCityFactory(module, countryProvider, cityProvider);
  }

  public static City providesCity(ConfigModule instance, Country country, String cityId) {
    return Preconditions.checkNotNull(instance.providesCity(country, cityId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
