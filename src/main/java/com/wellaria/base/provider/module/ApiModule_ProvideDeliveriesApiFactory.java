/*
 * Provides DeliveriesApi: get() takes a Retrofit from adapterProvider and has the static helper
 * call ApiModule.provideDeliveriesApi, failing with NullPointerException on a null result. No
 * instance is remembered, so reuse is up to the caller.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.DeliveriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDeliveriesApiFactory implements Factory<DeliveriesApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideDeliveriesApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public DeliveriesApi get() {
        // Evaluates adapterProvider.get() before the module call, so each get() depends on the
        // provider being ready at that moment, not when the factory was built.
        return provideDeliveriesApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideDeliveriesApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideDeliveriesApiFactory(module, adapterProvider);
    }

    public static DeliveriesApi provideDeliveriesApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideDeliveriesApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
