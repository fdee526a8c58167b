/*
 * Supplies HistoryApi on demand by pairing the stored ApiModule with a Retrofit taken from the
 * provider on each get(), then null-checking the module's result.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.HistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHistoryApiFactory implements Factory<HistoryApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideHistoryApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public HistoryApi get() {
        return provideHistoryApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideHistoryApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideHistoryApiFactory(module, adapterProvider);
    }

    public static HistoryApi provideHistoryApi(ApiModule module, Retrofit retrofit) {
        // The checkNotNull wrapper throws NullPointerException with this message if the module
        // returns null, so callers of get() never receive a null HistoryApi.
        return Preconditions.checkNotNull(module.provideHistoryApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
