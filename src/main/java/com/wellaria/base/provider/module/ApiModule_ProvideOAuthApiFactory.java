/*
 * Supplies OAuthApi objects by combining the ApiModule with a Retrofit obtained only when get()
 * runs, not at construction, so creating the factory does not create Retrofit. Each get() repeats
 * the provider lookup and the module call.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.OAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOAuthApiFactory implements Factory<OAuthApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideOAuthApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideOAuthApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideOAuthApiFactory(module, adapterProvider);
  }

  public static OAuthApi provideOAuthApi(ApiModule instance, Retrofit adapter) {
    // Rejects a null result from the module with a NullPointerException, so injected code can rely
    // on a non-null OAuthApi.
    return Preconditions.checkNotNull(instance.provideOAuthApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OAuthApi get() {
    return provideOAuthApi(module, adapterProvider.get());
  }
}
