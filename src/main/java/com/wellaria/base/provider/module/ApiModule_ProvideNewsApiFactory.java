/*
 * Builds a NewsApi each time get() runs: the Retrofit adapter is read from its provider and handed
 * to ApiModule.provideNewsApi. Nothing is stored between calls, so every get() asks both the
 * provider and the module again.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideNewsApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideNewsApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideNewsApiFactory(module, adapterProvider);
  }

  public static NewsApi provideNewsApi(ApiModule instance, Retrofit adapter) {
    // checkNotNull turns a null module result into a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideNewsApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NewsApi get() {
    return provideNewsApi(module, adapterProvider.get());
  }
}
