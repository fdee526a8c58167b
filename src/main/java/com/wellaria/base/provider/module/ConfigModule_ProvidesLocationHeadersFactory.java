/*
 * Produces a HashMap of String headers from a city id and a locale String through
 * ConfigModule.providesLocationHeaders, with both inputs resolved from providers on each get().
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

public final class ConfigModule_ProvidesLocationHeadersFactory implements Factory<HashMap<String, String>> {
  private final ConfigModule module;

  private final Provider<String> cityIdProvider;

  private final Provider<String> localeProvider;

  public ConfigModule_ProvidesLocationHeadersFactory(ConfigModule module,
      Provider<String> cityIdProvider, Provider<String> localeProvider) {
    this.module = module;
    this.cityIdProvider = cityIdProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public HashMap<String, String> get() {
    // The map the module returns is handed on as is, with no copy made here.
    return providesLocationHeaders(module, cityIdProvider.get(), localeProvider.get());
  }

  public static ConfigModule_ProvidesLocationHeadersFactory create(ConfigModule module,
      Provider<String> cityIdProvider, Provider<String> localeProvider) {
    return new ConfigModule_ProvidesLocationHeadersFactory(module, cityIdProvider, localeProvider);
  }

  public static HashMap<String, String> providesLocationHeaders(ConfigModule instance, String cityId,
      String locale) {
    // Argument order is cityId, then locale; both are plain Strings, so the compiler cannot catch
    // a swap.
    return Preconditions.checkNotNull(instance.providesLocationHeaders(cityId, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
