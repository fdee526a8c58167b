/*
 * Supplies the city code String by handing an AppPreference, obtained from its provider on every
 * get(), to ConfigModule.providesCityCode.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesCityCodeFactory implements Factory<String> {
  private final ConfigModule module;

  private final Provider<AppPreference> preferenceProvider;

  public ConfigModule_ProvidesCityCodeFactory(ConfigModule module,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public String get() {
    return providesCityCode(module, preferenceProvider.get());
  }

  public static ConfigModule_ProvidesCityCodeFactory create(ConfigModule module,
      Provider<AppPreference> preferenceProvider) {
    return new ConfigModule_ProvidesCityCodeFactory(module, preferenceProvider);
  }

  /**
   * Static entry point that get() uses and that also works without a provider; a null from the
   * module raises a NullPointerException with the message below instead of reaching the caller.
   */
  public static String providesCityCode(ConfigModule instance, AppPreference preference) {
    return Preconditions.checkNotNull(instance.providesCityCode(preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
