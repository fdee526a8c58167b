/*
 * Wraps ApiModule.provideActiveOrderApi as a Factory. Each get() asks the Retrofit provider for an
 * instance and hands it, with the module, to the static helper below, so no ActiveOrderApi is held
 * here between calls.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.ActiveOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideActiveOrderApiFactory implements Factory<ActiveOrderApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideActiveOrderApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public ActiveOrderApi get() {
        return provideActiveOrderApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideActiveOrderApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideActiveOrderApiFactory(module, adapterProvider);
    }

    public static ActiveOrderApi provideActiveOrderApi(ApiModule module, Retrofit retrofit) {
        // Preconditions.checkNotNull throws NullPointerException with this message if
        // provideActiveOrderApi returns null, so a null never reaches code that receives
        // ActiveOrderApi through this factory.
        return Preconditions.checkNotNull(module.provideActiveOrderApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
