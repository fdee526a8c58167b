/*
 * Returns a ProfileApi from ApiModule.provideProfileApi for each get(), feeding it the Retrofit
 * current in adapterProvider at that call. The static provideProfileApi does the same work without
 * a factory instance, given a module and an adapter.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideProfileApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideProfileApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideProfileApiFactory(module, adapterProvider);
  }

  public static ProfileApi provideProfileApi(ApiModule instance, Retrofit adapter) {
    // Guards against a null module result by throwing a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideProfileApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(module, adapterProvider.get());
  }
}
