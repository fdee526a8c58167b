/*
 * Exposes the module's ExclusionStrategy as a Factory, so it can fill a
 * Provider<ExclusionStrategy> slot such as the one DataModule_ProvideRealmGSONFactory takes.
 */
package com.wellaria.base.provider.module;

import com.google.gson.ExclusionStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ExclusionStrategy from DataModule's provideRealmExclusionStrategy; no dependencies are
 * needed.
 */
public final class DataModule_ProvideRealmExclusionStrategyFactory implements Factory<ExclusionStrategy> {
  private final DataModule module;

  public DataModule_ProvideRealmExclusionStrategyFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ExclusionStrategy get() {
    // The module is asked anew on every call; nothing is stored between calls.
    return provideRealmExclusionStrategy(module);
  }

  public static DataModule_ProvideRealmExclusionStrategyFactory create(DataModule module) {
    return new DataModule_ProvideRealmExclusionStrategyFactory(module);
  }

  public static ExclusionStrategy provideRealmExclusionStrategy(DataModule instance) {
    // A null strategy throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRealmExclusionStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
