/*
 * Creates an OrderRejectionApi whenever get() is called: the Retrofit comes from adapterProvider
 * at that moment and ApiModule.provideOrderRejectionApi builds the service from it. create and the
 * constructor only store the two references, so no Retrofit exists until the first get().
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.OrderRejectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderRejectionApiFactory implements Factory<OrderRejectionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideOrderRejectionApiFactory(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideOrderRejectionApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideOrderRejectionApiFactory(module, adapterProvider);
  }

  public static OrderRejectionApi provideOrderRejectionApi(ApiModule instance, Retrofit adapter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOrderRejectionApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderRejectionApi get() {
    return provideOrderRejectionApi(module, adapterProvider.get());
  }
}
