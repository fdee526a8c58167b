/*
 * Dagger factory: each get() resolves the Gson and the locale at once but passes the Country
 * provider itself. The country is therefore looked up only when a null country is read.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.wellaria.base.city.Country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDeserializer_Factory implements Factory<LocationDeserializer> {
  private final Provider<Gson> gsonProvider;

  private final Provider<String> localeProvider;

  private final Provider<Country> countryProvider;

  public LocationDeserializer_Factory(Provider<Gson> gsonProvider, Provider<String> localeProvider, Provider<Country> countryProvider) {
    this.gsonProvider = gsonProvider;
    this.localeProvider = localeProvider;
    this.countryProvider = countryProvider;
  }

  public static LocationDeserializer_Factory create(Provider<Gson> gsonProvider, Provider<String> localeProvider, Provider<Country> countryProvider) {
    return new LocationDeserializer_Factory(gsonProvider, localeProvider, countryProvider);
  }

  /**
   * newInstance takes the Country provider rather than a Country, for the same late lookup.
   */
  public static LocationDeserializer newInstance(Gson gson, String locale, Provider<Country> country) {
    return new LocationDeserializer(gson, locale, country);
  }

  @Override
  public LocationDeserializer get() {
    // countryProvider is not called here; calling it would fix one country for the deserializer's
    // whole life.
    return newInstance(gsonProvider.get(), localeProvider.get(), countryProvider);
  }
}
