/*
 * Hands out a LocationSettingsApi on demand: each get() takes a fresh Retrofit from
 * adapterProvider and passes it to ApiModule.provideLocationSettingsApi, caching nothing, so
 * whether instances repeat depends on the module and the provider. create builds the factory, and
 * the static provide method can be called directly by code that already holds a module and a
 * Retrofit.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.LocationSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLocationSettingsApiFactory implements Factory<LocationSettingsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideLocationSettingsApiFactory(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideLocationSettingsApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideLocationSettingsApiFactory(module, adapterProvider);
  }

  public static LocationSettingsApi provideLocationSettingsApi(ApiModule instance, Retrofit adapter) {
    // A null from the module stops here as a NullPointerException carrying this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideLocationSettingsApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationSettingsApi get() {
    return provideLocationSettingsApi(module, adapterProvider.get());
  }
}
