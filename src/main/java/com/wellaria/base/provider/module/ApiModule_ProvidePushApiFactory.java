/*
 * Provides PushApi instances: get() reads Retrofit from adapterProvider and asks
 * ApiModule.providePushApi for the service each time, keeping no copy, so repeated calls may give
 * new or shared objects depending on the module.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePushApiFactory implements Factory<PushApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvidePushApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvidePushApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvidePushApiFactory(module, adapterProvider);
  }

  public static PushApi providePushApi(ApiModule instance, Retrofit adapter) {
    // A null PushApi from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePushApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushApi get() {
    return providePushApi(module, adapterProvider.get());
  }
}
