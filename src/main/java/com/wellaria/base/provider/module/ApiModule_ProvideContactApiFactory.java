/*
 * Factory for ContactApi. get() reads a Retrofit from the provider, then the static helper calls
 * ApiModule.provideContactApi and rejects null. A new request to the module happens on every
 * get().
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.ContactApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContactApiFactory implements Factory<ContactApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideContactApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public ContactApi get() {
        return provideContactApi(module, adapterProvider.get());
    }

    /**
     * Does the same as the constructor and stores both arguments unchecked, so a null module or
     * provider only shows up as a NullPointerException when get() runs.
     */
    public static ApiModule_ProvideContactApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideContactApiFactory(module, adapterProvider);
    }

    public static ContactApi provideContactApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideContactApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
