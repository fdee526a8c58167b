/*
 * Yields CountryApi on each get() by fetching a Retrofit from the provider and passing it to
 * ApiModule.provideCountryApi through the static helper, which throws if the module returns null.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.CountryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCountryApiFactory implements Factory<CountryApi> {
    /**
     * The ApiModule holds no state, so the same instance can be shared with the other factories;
     * this class only calls its provideCountryApi method.
     */
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideCountryApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public CountryApi get() {
        return provideCountryApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideCountryApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        return new ApiModule_ProvideCountryApiFactory(module, adapterProvider);
    }

    public static CountryApi provideCountryApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideCountryApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
