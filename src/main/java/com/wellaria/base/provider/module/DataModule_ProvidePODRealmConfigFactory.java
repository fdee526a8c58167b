/*
 * Exposes the module's RealmConfiguration through the Factory interface, so it can be requested
 * like any other injected value.
 */
package com.wellaria.base.provider.module;

import io.realm.RealmConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


/**
 * Supplies the RealmConfiguration value from DataModule's providePODRealmConfig, which takes no arguments.
 */
public final class DataModule_ProvidePODRealmConfigFactory implements Factory<RealmConfiguration> {
  private final DataModule module;

  public DataModule_ProvidePODRealmConfigFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    // No result is kept, so each get() calls the module again; whether that returns the same
    // configuration is up to providePODRealmConfig.
    return providePODRealmConfig(module);
  }

  public static DataModule_ProvidePODRealmConfigFactory create(DataModule module) {
    return new DataModule_ProvidePODRealmConfigFactory(module);
  }

  public static RealmConfiguration providePODRealmConfig(DataModule instance) {
    return Preconditions.checkNotNull(instance.providePODRealmConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
