/*
 * Provides LocationApi: get() asks the Retrofit provider for an instance, then the static helper
 * calls ApiModule.provideLocationApi and throws NullPointerException if that returns null. Each
 * get() repeats both steps.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.LocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLocationApiFactory implements Factory<LocationApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideLocationApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public LocationApi get() {
        return provideLocationApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideLocationApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideLocationApiFactory(module, adapterProvider);
    }

    public static LocationApi provideLocationApi(ApiModule module, Retrofit retrofit) {
        // Callable without a factory instance; it performs the same module call and null check
        // that get() relies on, so both paths return an equally checked LocationApi.
        return Preconditions.checkNotNull(module.provideLocationApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
