/*
 * Turns a country code and a language code, both Strings from providers, into a single locale
 * String through ConfigModule.providesLocaleString; the Locale factory takes the same inputs in
 * the same order.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesLocaleStringFactory implements Factory<String> {
  private final ConfigModule module;

  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public ConfigModule_ProvidesLocaleStringFactory(ConfigModule module,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public String get() {
    // Country is resolved before language because Java evaluates arguments left to right.
    return providesLocaleString(module, countryProvider.get(), languageProvider.get());
  }

  public static ConfigModule_ProvidesLocaleStringFactory create(ConfigModule module,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    return new ConfigModule_ProvidesLocaleStringFactory(module, countryProvider, languageProvider);
  }

  public static String providesLocaleString(ConfigModule instance, String countryCode,
      String languageCode) {
    // A null String from the module throws a NullPointerException here, so an absent locale never
    // reaches consumers as null.
    return Preconditions.checkNotNull(instance.providesLocaleString(countryCode, languageCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
