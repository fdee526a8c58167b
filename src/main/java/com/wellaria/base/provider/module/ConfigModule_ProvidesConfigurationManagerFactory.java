/*
 * Supplies the ConfigurationManager straight from ConfigModule.providesConfigurationManager, which
 * takes no dependencies, so the factory holds only the module.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.config.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvidesConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final ConfigModule module;

  public ConfigModule_ProvidesConfigurationManagerFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationManager get() {
    return providesConfigurationManager(module);
  }

  public static ConfigModule_ProvidesConfigurationManagerFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesConfigurationManagerFactory(module);
  }

  public static ConfigurationManager providesConfigurationManager(ConfigModule instance) {
    // Every get() calls the module again and this class caches nothing, so whether callers share
    // one manager depends on what the module returns.
    return Preconditions.checkNotNull(instance.providesConfigurationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
