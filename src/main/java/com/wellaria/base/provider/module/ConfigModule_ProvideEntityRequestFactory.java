/*
 * Supplies a String to Dagger's graph by asking ConfigModule.provideEntityRequest for it, using a
 * Gson taken from the injected provider, and fails with a NullPointerException if the module
 * returns null.
 */
package com.wellaria.base.provider.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideEntityRequestFactory implements Factory<String> {
  private final ConfigModule module;

  private final Provider<Gson> gsonProvider;

  public ConfigModule_ProvideEntityRequestFactory(ConfigModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public String get() {
    // Asks the provider for a Gson on each call and stores no result, so every get() runs the
    // module method again.
    return provideEntityRequest(module, gsonProvider.get());
  }

  public static ConfigModule_ProvideEntityRequestFactory create(ConfigModule module,
      Provider<Gson> gsonProvider) {
    return new ConfigModule_ProvideEntityRequestFactory(module, gsonProvider);
  }

  public static String provideEntityRequest(ConfigModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideEntityRequest(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
