/*
 * Supplies an ApiConfiguration that ConfigModule.providesApiConfiguration derives from an
 * AppConfiguration, which is pulled from its provider when get() runs. get() resolves that
 * dependency and delegates to the static providesApiConfiguration, which can also be called
 * directly with an AppConfiguration that already exists.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesApiConfigurationFactory implements Factory<ApiConfiguration> {
  private final ConfigModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ConfigModule_ProvidesApiConfigurationFactory(ConfigModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ApiConfiguration get() {
    return providesApiConfiguration(module, appConfigurationProvider.get());
  }

  public static ConfigModule_ProvidesApiConfigurationFactory create(ConfigModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ConfigModule_ProvidesApiConfigurationFactory(module, appConfigurationProvider);
  }

  public static ApiConfiguration providesApiConfiguration(ConfigModule instance,
      AppConfiguration appConfiguration) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so consumers of the binding never receive null.
    return Preconditions.checkNotNull(instance.providesApiConfiguration(appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
