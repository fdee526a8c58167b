/*
 * Supplies Settings from ConfigModule.providesSettings, given a Cache from its provider.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigModule_ProvidesSettingsFactory implements Factory<Settings> {
  private final ConfigModule module;

  private final Provider<Cache> cacheProvider;

  public ConfigModule_ProvidesSettingsFactory(ConfigModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Settings get() {
    // Resolves the cache and asks the module on each request, keeping nothing between calls.
    return providesSettings(module, cacheProvider.get());
  }

  public static ConfigModule_ProvidesSettingsFactory create(ConfigModule module,
      Provider<Cache> cacheProvider) {
    return new ConfigModule_ProvidesSettingsFactory(module, cacheProvider);
  }

  /**
   * Unlike the other factories in this package, no checkNotNull wraps the call, so a null Settings
   * is returned to the caller instead of raising a NullPointerException.
   */
  public static Settings providesSettings(ConfigModule instance, Cache cache) {
    // The settings are null until the launcher's first sync; their users check for that.
    return instance.providesSettings(cache);
  }
}
