/*
 * Supplies a RequestApi through ApiModule.provideRequestApi, taking the Retrofit from
 * adapterProvider at every get() so the adapter is resolved late. The factory stores no
 * RequestApi; create and the constructor differ only in how they are called.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.RequestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRequestApiFactory implements Factory<RequestApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideRequestApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideRequestApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideRequestApiFactory(module, adapterProvider);
  }

  public static RequestApi provideRequestApi(ApiModule instance, Retrofit adapter) {
    // Stops a null module result with a NullPointerException, so get() always returns a
    // RequestApi.
    return Preconditions.checkNotNull(instance.provideRequestApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestApi get() {
    return provideRequestApi(module, adapterProvider.get());
  }
}
