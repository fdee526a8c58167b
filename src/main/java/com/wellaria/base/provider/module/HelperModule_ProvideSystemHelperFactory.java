/*
 * Adapts HelperModule.provideSystemHelper to the Factory interface: get() obtains a Context from
 * its provider, passes it to the module and returns a new SystemHelper per call after a null
 * check.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.wellaria.core.helper.SystemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideSystemHelperFactory
        implements Factory<SystemHelper> {
    private final HelperModule module;

    private final Provider<Context> contextProvider;

    public HelperModule_ProvideSystemHelperFactory(HelperModule module,
                                                   Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SystemHelper get() {
        return provideSystemHelper(module, contextProvider.get());
    }

    /**
     * create and the constructor are interchangeable; both only store the module and the Context
     * provider without calling either.
     */
    public static HelperModule_ProvideSystemHelperFactory create(
            HelperModule module, Provider<Context> contextProvider) {
        return new HelperModule_ProvideSystemHelperFactory(module,
                contextProvider);
    }

    public static SystemHelper provideSystemHelper(HelperModule instance,
                                                   Context context) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideSystemHelper(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
