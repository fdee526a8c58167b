/*
 * Yields the system Configuration from SystemModule.provideConfiguration; it needs no Context, so
 * the module is its only dependency.
 */
package com.wellaria.base.provider.module;

import android.content.res.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final SystemModule module;

  public SystemModule_ProvideConfigurationFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    return provideConfiguration(module);
  }

  public static SystemModule_ProvideConfigurationFactory create(SystemModule module) {
    return new SystemModule_ProvideConfigurationFactory(module);
  }

  public static Configuration provideConfiguration(SystemModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
