/*
 * Produces a Translation by feeding three inputs, an AppConfiguration, a Country and a locale
 * String, into ConfigModule.providesLanguage. Each input comes from its own provider and is
 * resolved only when get() runs, in declaration order, and a null Translation is rejected.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.city.Country;
import com.wellaria.base.city.Translation;
import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesLanguageFactory implements Factory<Translation> {
  private final ConfigModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Country> countryProvider;

  /**
   * A plain String provider; the text it yields is passed unchanged as the locale argument.
   */
  private final Provider<String> localeProvider;

  public ConfigModule_ProvidesLanguageFactory(ConfigModule module,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Country> countryProvider,
      Provider<String> localeProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryProvider = countryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Translation get() {
    // Resolves configuration, country and locale left to right; if an earlier provider throws, the
    // later ones are never asked.
    return providesLanguage(module, appConfigurationProvider.get(), countryProvider.get(), localeProvider.get());
  }

  public static ConfigModule_ProvidesLanguageFactory create(ConfigModule module,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Country> countryProvider,
      Provider<String> localeProvider) {
    return new ConfigModule_ProvidesLanguageFactory(module, appConfigurationProvider, countryProvider, localeProvider);
  }

  public static Translation providesLanguage(ConfigModule instance,
      AppConfiguration appConfiguration, Country country, String locale) {
    return Preconditions.checkNotNull(instance.providesLanguage(appConfiguration, country, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
