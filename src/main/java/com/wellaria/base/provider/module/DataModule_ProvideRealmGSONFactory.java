package com.wellaria.base.provider.module;

import com.google.gson.Gson;
import com.google.gson.ExclusionStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Gson from DataModule, built around the ExclusionStrategy that realmExclusionStrategyProvider
 * yields.
 */
public final class DataModule_ProvideRealmGSONFactory implements Factory<Gson> {
  private final DataModule module;

  private final Provider<ExclusionStrategy> realmExclusionStrategyProvider;

  public DataModule_ProvideRealmGSONFactory(DataModule module,
      Provider<ExclusionStrategy> realmExclusionStrategyProvider) {
    this.module = module;
    this.realmExclusionStrategyProvider = realmExclusionStrategyProvider;
  }

  @Override
  public Gson get() {
    // The ExclusionStrategy value is requested from its provider on each get() and passed as the exclusionStrategy
    // argument.
    return provideRealmGSON(module, realmExclusionStrategyProvider.get());
  }

  public static DataModule_ProvideRealmGSONFactory create(DataModule module,
      Provider<ExclusionStrategy> realmExclusionStrategyProvider) {
    return new DataModule_ProvideRealmGSONFactory(module, realmExclusionStrategyProvider);
  }

  public static Gson provideRealmGSON(DataModule instance, ExclusionStrategy exclusionStrategy) {
    return Preconditions.checkNotNull(instance.provideRealmGSON(exclusionStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
