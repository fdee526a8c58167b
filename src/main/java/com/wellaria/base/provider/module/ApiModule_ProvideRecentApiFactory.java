/*
 * Gives out a RecentApi built by ApiModule.provideRecentApi from a Retrofit that get() obtains
 * from adapterProvider on each call. Construction only stores the module and the provider; nothing
 * is created until get() runs.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.RecentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRecentApiFactory implements Factory<RecentApi> {
  private final ApiModule module;

  private final Provider<Retrofit> adapterProvider;

  public ApiModule_ProvideRecentApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ApiModule_ProvideRecentApiFactory create(ApiModule module,
      Provider<Retrofit> adapterProvider) {
    return new ApiModule_ProvideRecentApiFactory(module, adapterProvider);
  }

  public static RecentApi provideRecentApi(ApiModule instance, Retrofit adapter) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideRecentApi(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecentApi get() {
    return provideRecentApi(module, adapterProvider.get());
  }
}
