/*
 * Builds a ResetPasswordApi on each get() by reading Retrofit from adapterProvider and passing it
 * to ApiModule.provideResetPasswordApi. No instance is cached here, and the static
 * provideResetPasswordApi lets callers holding both a module and an adapter skip the factory
 * object.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideResetPasswordApiFactory implements Factory<ResetPasswordApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideResetPasswordApiFactory(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideResetPasswordApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideResetPasswordApiFactory(module, adapterProvider);
  }

  public static ResetPasswordApi provideResetPasswordApi(ApiModule instance, Retrofit adapter) {
    // checkNotNull throws a NullPointerException carrying this message whenever the module yields
    // null.
    return Preconditions.checkNotNull(instance.provideResetPasswordApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResetPasswordApi get() {
    return provideResetPasswordApi(module, adapterProvider.get());
  }
}
