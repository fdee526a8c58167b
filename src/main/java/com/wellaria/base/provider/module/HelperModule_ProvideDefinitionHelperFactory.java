/*
 * Wraps HelperModule.provideDefinitionHelper as a Factory: get() pulls a Context from the
 * provider, hands it to the module and returns the resulting DefinitionHelper, so each get()
 * yields a new helper.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.wellaria.core.helper.DefinitionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideDefinitionHelperFactory
        implements Factory<DefinitionHelper> {
    private final HelperModule module;

    private final Provider<Context> contextProvider;

    public HelperModule_ProvideDefinitionHelperFactory(HelperModule module,
                                                       Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DefinitionHelper get() {
        // The Context provider is asked on every call, not once at construction, so the factory
        // follows whatever Context it yields at that moment.
        return provideDefinitionHelper(module, contextProvider.get());
    }

    public static HelperModule_ProvideDefinitionHelperFactory create(
            HelperModule module, Provider<Context> contextProvider) {
        return new HelperModule_ProvideDefinitionHelperFactory(module,
                contextProvider);
    }

    public static DefinitionHelper provideDefinitionHelper(
            HelperModule instance, Context context) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideDefinitionHelper(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
