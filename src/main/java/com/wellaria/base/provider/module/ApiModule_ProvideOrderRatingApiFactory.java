/*
 * Supplies the DriverOrderRatingApi type through ApiModule.provideOrderRatingApi; the returned
 * type and the method name differ, and both must change together with the module. get() takes a
 * Retrofit from the provider on every call and holds no result between calls.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.DriverOrderRatingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderRatingApiFactory implements Factory<DriverOrderRatingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideOrderRatingApiFactory(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideOrderRatingApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideOrderRatingApiFactory(module, adapterProvider);
  }

  public static DriverOrderRatingApi provideOrderRatingApi(ApiModule instance, Retrofit adapter) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller
    // of get().
    return Preconditions.checkNotNull(instance.provideOrderRatingApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DriverOrderRatingApi get() {
    return provideOrderRatingApi(module, adapterProvider.get());
  }
}
