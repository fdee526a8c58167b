/*
 * Provides FleetApi: get() reads a Retrofit from the stored provider and hands it with the
 * ApiModule to the static helper, which calls provideFleetApi and rejects null.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.FleetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFleetApiFactory implements Factory<FleetApi> {
    private final ApiModule module;
    /**
     * Held as a Provider rather than a Retrofit so the instance is looked up on each get(), not
     * fixed when the factory is built.
     */
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideFleetApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public FleetApi get() {
        return provideFleetApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideFleetApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideFleetApiFactory(module, adapterProvider);
    }

    public static FleetApi provideFleetApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideFleetApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
