/*
 * Creates DriverApi on request: get() combines the stored ApiModule with a Retrofit read from the
 * provider and returns the module's result after a null check in the static helper. Nothing is
 * cached between calls.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDriverApiFactory implements Factory<DriverApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideDriverApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public DriverApi get() {
        return provideDriverApi(module, adapterProvider.get());
    }

    /**
     * Static shortcut for the constructor; both arguments are stored as given, and the provider is
     * not consulted until get() is called.
     */
    public static ApiModule_ProvideDriverApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideDriverApiFactory(module, adapterProvider);
    }

    public static DriverApi provideDriverApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideDriverApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
