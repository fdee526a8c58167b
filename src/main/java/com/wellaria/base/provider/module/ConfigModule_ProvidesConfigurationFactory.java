/*
 * Supplies the AppConfiguration by handing a ConfigurationManager to
 * ConfigModule.providesConfiguration; get() resolves the manager from its provider each time and
 * keeps nothing between calls.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesConfigurationFactory implements Factory<AppConfiguration> {
  private final ConfigModule module;

  /**
   * Resolved inside get() rather than in the constructor, so the manager is only requested when an
   * AppConfiguration is actually needed.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public ConfigModule_ProvidesConfigurationFactory(ConfigModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public AppConfiguration get() {
    return providesConfiguration(module, configurationManagerProvider.get());
  }

  public static ConfigModule_ProvidesConfigurationFactory create(ConfigModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new ConfigModule_ProvidesConfigurationFactory(module, configurationManagerProvider);
  }

  public static AppConfiguration providesConfiguration(ConfigModule instance,
      ConfigurationManager configurationManager) {
    // A null from the module becomes a NullPointerException here rather than a null binding.
    return Preconditions.checkNotNull(instance.providesConfiguration(configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
