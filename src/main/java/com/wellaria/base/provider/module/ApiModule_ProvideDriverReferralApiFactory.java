/*
 * Supplies DriverReferralApi by fetching a Retrofit from the provider on each get(), passing it
 * with the ApiModule to provideDriverReferralApi and throwing if that returns null. Each get()
 * asks the module again.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.DriverReferralApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDriverReferralApiFactory implements Factory<DriverReferralApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideDriverReferralApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public DriverReferralApi get() {
        // Because the Retrofit is resolved here rather than in the constructor, building this
        // factory does not require a Retrofit to exist yet; it only has to be available when get()
        // runs.
        return provideDriverReferralApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideDriverReferralApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideDriverReferralApiFactory(module, adapterProvider);
    }

    public static DriverReferralApi provideDriverReferralApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideDriverReferralApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
