/*
 * Builds AddressApi through the stored ApiModule each time get() runs. It reads a Retrofit from
 * adapterProvider, calls provideAddressApi via the static helper and checks the result is not
 * null.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAddressApiFactory implements Factory<AddressApi> {
    private final ApiModule module;
    /**
     * Queried on every get(); whether successive calls see the same Retrofit depends on the
     * provider passed in, not on this class.
     */
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideAddressApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public AddressApi get() {
        return provideAddressApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideAddressApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideAddressApiFactory(module, adapterProvider);
    }

    public static AddressApi provideAddressApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideAddressApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
