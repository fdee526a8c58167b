/*
 * Supplies a Gson by taking a GsonBuilder from its provider and handing it to
 * DataModule.provideDefaultGSON, once per get() call, with nothing cached here.
 */
package com.wellaria.base.provider.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDefaultGSONFactory implements Factory<Gson> {
  private final DataModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public DataModule_ProvideDefaultGSONFactory(DataModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    return provideDefaultGSON(module, gsonBuilderProvider.get());
  }

  public static DataModule_ProvideDefaultGSONFactory create(DataModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new DataModule_ProvideDefaultGSONFactory(module, gsonBuilderProvider);
  }

  public static Gson provideDefaultGSON(DataModule instance, GsonBuilder gsonBuilder) {
    // A null result from the module method makes checkNotNull throw a NullPointerException
    // carrying the message below, rather than returning null to the caller.
    return Preconditions.checkNotNull(instance.provideDefaultGSON(gsonBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
