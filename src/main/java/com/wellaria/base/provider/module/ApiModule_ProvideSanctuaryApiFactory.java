/*
 * Supplies the SanctuaryApi type, which lives in the location.repo package unlike the other
 * services built from this module, via ApiModule.provideSanctuaryApi. get() reads a Retrofit from
 * the provider on every call and keeps nothing between calls.
 */
package com.wellaria.base.provider.module;

import com.wellaria.location.repo.SanctuaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSanctuaryApiFactory implements Factory<SanctuaryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideSanctuaryApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideSanctuaryApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideSanctuaryApiFactory(module, adapterProvider);
  }

  public static SanctuaryApi provideSanctuaryApi(ApiModule instance, Retrofit adapter) {
    // A null from the module ends here with a NullPointerException and the quoted message.
    return Preconditions.checkNotNull(instance.provideSanctuaryApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SanctuaryApi get() {
    return provideSanctuaryApi(module, adapterProvider.get());
  }
}
