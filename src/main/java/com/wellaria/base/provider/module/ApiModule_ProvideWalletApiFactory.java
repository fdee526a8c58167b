/*
 * Hands out WalletApi objects built by ApiModule.provideWalletApi from a Retrofit fetched on each
 * get(). The factory holds no WalletApi, so how often one is created depends on the module and the
 * provider.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideWalletApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideWalletApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideWalletApiFactory(module, adapterProvider);
  }

  public static WalletApi provideWalletApi(ApiModule instance, Retrofit adapter) {
    // A null module result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWalletApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(module, adapterProvider.get());
  }
}
