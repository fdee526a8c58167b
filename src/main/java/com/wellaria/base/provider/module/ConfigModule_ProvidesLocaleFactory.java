/*
 * Builds a java.util.Locale from a country code String and a language code String, each resolved
 * from a provider, through ConfigModule.providesLocale, and rejects a null Locale.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ConfigModule_ProvidesLocaleFactory implements Factory<Locale> {
  private final ConfigModule module;

  /**
   * Both inputs are Provider<String>; the constructor takes country before language, matching the
   * countryCode, languageCode order of providesLocale, and swapping them would still compile.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public ConfigModule_ProvidesLocaleFactory(ConfigModule module,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public Locale get() {
    // Nothing is cached, so every call asks the module again with the codes the providers give at
    // that moment.
    return providesLocale(module, countryProvider.get(), languageProvider.get());
  }

  public static ConfigModule_ProvidesLocaleFactory create(ConfigModule module,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    return new ConfigModule_ProvidesLocaleFactory(module, countryProvider, languageProvider);
  }

  public static Locale providesLocale(ConfigModule instance, String countryCode,
      String languageCode) {
    return Preconditions.checkNotNull(instance.providesLocale(countryCode, languageCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
