/*
 * Obtains the language code String from ConfigModule.providesLanguageCode, given an AppPreference
 * pulled from the injected provider.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesLanguageCodeFactory implements Factory<String> {
  private final ConfigModule module;

  private final Provider<AppPreference> preferenceProvider;

  public ConfigModule_ProvidesLanguageCodeFactory(ConfigModule module,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public String get() {
    // Runs the provider and the module method on every call without caching, so each consumer gets
    // whatever the module returns at that moment.
    return providesLanguageCode(module, preferenceProvider.get());
  }

  public static ConfigModule_ProvidesLanguageCodeFactory create(ConfigModule module,
      Provider<AppPreference> preferenceProvider) {
    return new ConfigModule_ProvidesLanguageCodeFactory(module, preferenceProvider);
  }

  public static String providesLanguageCode(ConfigModule instance, AppPreference preference) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesLanguageCode(preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
