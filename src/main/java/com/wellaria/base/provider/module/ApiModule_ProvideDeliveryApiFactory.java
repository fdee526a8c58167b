/*
 * Factory for DeliveryApi, an interface separate from DeliveriesApi with its own factory. Each
 * get() gets a Retrofit from the provider and lets the static helper call provideDeliveryApi and
 * check it is not null.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.DeliveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDeliveryApiFactory implements Factory<DeliveryApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideDeliveryApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public DeliveryApi get() {
        return provideDeliveryApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideDeliveryApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideDeliveryApiFactory(module, adapterProvider);
    }

    public static DeliveryApi provideDeliveryApi(ApiModule module, Retrofit retrofit) {
        // The message names the rule enforced: the module method may not return null, and
        // Preconditions.checkNotNull turns a null into a NullPointerException here.
        return Preconditions.checkNotNull(module.provideDeliveryApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
