/*
 * Wraps ApiModule.provideDriverVerificationApi as a Factory. Every get() obtains a Retrofit from
 * adapterProvider and routes it through the static helper, which returns the module's
 * DriverVerificationApi or throws NullPointerException if it is null.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.DriverVerificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDriverVerificationApiFactory implements Factory<DriverVerificationApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideDriverVerificationApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public DriverVerificationApi get() {
        return provideDriverVerificationApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideDriverVerificationApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideDriverVerificationApiFactory(module, adapterProvider);
    }

    public static DriverVerificationApi provideDriverVerificationApi(ApiModule module, Retrofit retrofit) {
        // Called by get() and usable directly; either way the module method runs once per call, so
        // two calls can produce two distinct DriverVerificationApi objects.
        return Preconditions.checkNotNull(module.provideDriverVerificationApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
