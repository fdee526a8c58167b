/*
 * Reads the country code String through ConfigModule.providesCountryCode from an AppPreference
 * supplied by its provider, and guarantees the binding is non-null.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesCountryCodeFactory implements Factory<String> {
  private final ConfigModule module;

  private final Provider<AppPreference> preferenceProvider;

  public ConfigModule_ProvidesCountryCodeFactory(ConfigModule module,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public String get() {
    // No value is kept between calls: each get() asks the provider for the AppPreference and asks
    // the module for the code again.
    return providesCountryCode(module, preferenceProvider.get());
  }

  public static ConfigModule_ProvidesCountryCodeFactory create(ConfigModule module,
      Provider<AppPreference> preferenceProvider) {
    return new ConfigModule_ProvidesCountryCodeFactory(module, preferenceProvider);
  }

  public static String providesCountryCode(ConfigModule instance, AppPreference preference) {
    return Preconditions.checkNotNull(instance.providesCountryCode(preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
