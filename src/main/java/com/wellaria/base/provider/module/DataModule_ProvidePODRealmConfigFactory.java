package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.b0;

/**
 * Supplies the b0 value from DataModule's providePODRealmConfig, which takes no arguments.
 */
public final class DataModule_ProvidePODRealmConfigFactory implements Factory<b0> {
  private final DataModule module;

  public DataModule_ProvidePODRealmConfigFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public b0 get() {
    return providePODRealmConfig(module);
  }

  public static DataModule_ProvidePODRealmConfigFactory create(DataModule module) {
    return new DataModule_ProvidePODRealmConfigFactory(module);
  }

  /**
   * checkNotNull rejects a null from the module with the message shown.
   */
  public static b0 providePODRealmConfig(DataModule instance) {
    return Preconditions.checkNotNull(instance.providePODRealmConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
