/*
 * Supplies BasicAuthApi by combining the stored ApiModule with a Retrofit read from the provider
 * on each get(), then null-checking what the module returns. The factory itself holds no client
 * object.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.BasicAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBasicAuthApiFactory implements Factory<BasicAuthApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideBasicAuthApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public BasicAuthApi get() {
        return provideBasicAuthApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideBasicAuthApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideBasicAuthApiFactory(module, adapterProvider);
    }

    /**
     * Static, so code that already has an ApiModule and a Retrofit can obtain a null-checked
     * BasicAuthApi without creating a factory object.
     */
    public static BasicAuthApi provideBasicAuthApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideBasicAuthApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
