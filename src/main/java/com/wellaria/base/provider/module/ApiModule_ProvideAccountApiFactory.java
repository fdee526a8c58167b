/*
 * Supplies AccountApi on demand. get() pulls a Retrofit from the stored provider and passes it,
 * with the stored ApiModule, to the static provideAccountApi, which calls the module method and
 * rejects a null result. Nothing is kept between calls.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAccountApiFactory implements Factory<AccountApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideAccountApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public AccountApi get() {
        // The Retrofit is fetched first, so a provider that throws stops the call before the
        // module is asked for an AccountApi.
        return provideAccountApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideAccountApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideAccountApiFactory(module, adapterProvider);
    }

    public static AccountApi provideAccountApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideAccountApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
