/*
 * Combines two Strings, a country code and a city code taken from two providers, into a city id
 * String through ConfigModule.providesCityId, and refuses a null result with a
 * NullPointerException.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesCityIdFactory implements Factory<String> {
  private final ConfigModule module;

  /**
   * Both providers have the type Provider<String>, so swapping the two constructor arguments still
   * compiles but feeds the codes into the wrong parameters; keep country first and city second.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> cityProvider;

  public ConfigModule_ProvidesCityIdFactory(ConfigModule module,
      Provider<String> countryProvider, Provider<String> cityProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
    this.cityProvider = cityProvider;
  }

  @Override
  public String get() {
    return providesCityId(module, countryProvider.get(), cityProvider.get());
  }

  public static ConfigModule_ProvidesCityIdFactory create(ConfigModule module,
      Provider<String> countryProvider, Provider<String> cityProvider) {
    return new ConfigModule_ProvidesCityIdFactory(module, countryProvider, cityProvider);
  }

  public static String providesCityId(ConfigModule instance, String countryCode, String cityCode) {
    return Preconditions.checkNotNull(instance.providesCityId(countryCode, cityCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
