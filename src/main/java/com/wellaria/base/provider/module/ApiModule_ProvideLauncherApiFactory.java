/*
 * Yields LauncherApi: each get() pulls a Retrofit from adapterProvider and passes it with the
 * module to the static helper, which calls provideLauncherApi and throws if it returns null.
 * Nothing is cached here.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.LauncherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLauncherApiFactory implements Factory<LauncherApi> {
    private final ApiModule module;
    private final Provider<Retrofit> adapterProvider;

    public ApiModule_ProvideLauncherApiFactory(ApiModule module, Provider<Retrofit> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public LauncherApi get() {
        return provideLauncherApi(module, adapterProvider.get());
    }

    public static ApiModule_ProvideLauncherApiFactory create(ApiModule module, Provider<Retrofit> adapterProvider) {
        // Equivalent to calling the constructor; neither argument is checked, so a null one is
        // only noticed when get() dereferences it.
        return new ApiModule_ProvideLauncherApiFactory(module, adapterProvider);
    }

    public static LauncherApi provideLauncherApi(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideLauncherApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
