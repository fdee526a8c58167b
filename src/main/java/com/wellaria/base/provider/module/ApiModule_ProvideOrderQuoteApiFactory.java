/*
 * Yields an OrderQuoteApi per get() call by fetching Retrofit from adapterProvider and passing it
 * to ApiModule.provideOrderQuoteApi. The factory keeps no instance of its own, so any sharing of
 * OrderQuoteApi objects comes from the module or the provider.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.OrderQuoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderQuoteApiFactory implements Factory<OrderQuoteApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideOrderQuoteApiFactory(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideOrderQuoteApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideOrderQuoteApiFactory(module, adapterProvider);
  }

  public static OrderQuoteApi provideOrderQuoteApi(ApiModule instance, Retrofit adapter) {
    // Null from the module is not passed on: checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOrderQuoteApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderQuoteApi get() {
    return provideOrderQuoteApi(module, adapterProvider.get());
  }
}
