/*
 * Adapts HelperModule.provideToastHelper to the Factory interface: each get() resolves a Context
 * through the provider and has the module build a fresh ToastHelper around it, failing on null.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.wellaria.core.helper.ToastHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideToastHelperFactory
        implements Factory<ToastHelper> {
    private final HelperModule module;

    private final Provider<Context> contextProvider;

    public HelperModule_ProvideToastHelperFactory(HelperModule module,
                                                  Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ToastHelper get() {
        // Resolving the Context inside get() puts off the lookup until a ToastHelper is needed,
        // rather than doing it when the factory is created.
        return provideToastHelper(module, contextProvider.get());
    }

    public static HelperModule_ProvideToastHelperFactory create(
            HelperModule module, Provider<Context> contextProvider) {
        return new HelperModule_ProvideToastHelperFactory(module,
                contextProvider);
    }

    public static ToastHelper provideToastHelper(HelperModule instance,
                                                 Context context) {
        // NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideToastHelper(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
