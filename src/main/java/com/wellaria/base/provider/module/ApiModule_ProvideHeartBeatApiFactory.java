/*
 * Factory for HeartBeatApi. get() fetches a Retrofit from the provider and calls
 * ApiModule.provideHeartBeatApi through the static helper, which throws NullPointerException on a
 * null result.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.HeartBeatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHeartBeatApiFactory implements Factory<HeartBeatApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideHeartBeatApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public HeartBeatApi get() {
        // No instance is kept, so two get() calls return two separate HeartBeatApi objects
        // whenever the module creates a new one on each call.
        return provideHeartBeatApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideHeartBeatApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideHeartBeatApiFactory(module, adapterProvider);
    }

    public static HeartBeatApi provideHeartBeatApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideHeartBeatApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
