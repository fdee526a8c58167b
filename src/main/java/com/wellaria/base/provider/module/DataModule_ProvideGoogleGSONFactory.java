/*
 * Supplies a Gson straight from DataModule.provideGoogleGSON, which takes no inputs, so the
 * factory depends only on the module instance.
 */
package com.wellaria.base.provider.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGoogleGSONFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_ProvideGoogleGSONFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGoogleGSON(module);
  }

  public static DataModule_ProvideGoogleGSONFactory create(DataModule module) {
    return new DataModule_ProvideGoogleGSONFactory(module);
  }

  public static Gson provideGoogleGSON(DataModule instance) {
    // Each call asks the module again; a null result throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideGoogleGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
