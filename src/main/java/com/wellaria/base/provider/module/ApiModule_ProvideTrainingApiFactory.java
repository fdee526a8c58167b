/*
 * Produces a TrainingApi for each get(): the Retrofit is taken from adapterProvider at call time
 * and handed to ApiModule.provideTrainingApi. Only the module and the provider are stored, so
 * building the factory costs nothing.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.TrainingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTrainingApiFactory implements Factory<TrainingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideTrainingApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideTrainingApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideTrainingApiFactory(module, adapterProvider);
  }

  public static TrainingApi provideTrainingApi(ApiModule instance, Retrofit adapter) {
    // Rejects a null TrainingApi with a NullPointerException rather than letting it reach injected
    // code.
    return Preconditions.checkNotNull(instance.provideTrainingApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrainingApi get() {
    return provideTrainingApi(module, adapterProvider.get());
  }
}
