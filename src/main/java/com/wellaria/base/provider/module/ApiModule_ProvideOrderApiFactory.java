/*
 * Produces OrderApi objects: the module and Retrofit provider are fixed at construction, and get()
 * reads the provider each time and delegates through the static provideOrderApi, which callers
 * holding a Retrofit can also use directly.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideOrderApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideOrderApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideOrderApiFactory(module, adapterProvider);
  }

  public static OrderApi provideOrderApi(ApiModule instance, Retrofit adapter) {
    // A null OrderApi from the module fails here with a NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideOrderApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderApi get() {
    return provideOrderApi(module, adapterProvider.get());
  }
}
