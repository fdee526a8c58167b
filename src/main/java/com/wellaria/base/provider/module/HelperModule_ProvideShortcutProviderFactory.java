/*
 * Exposes the shortcut provider held by HelperModule as a Factory, so dependents receive the
 * instance the module was built with rather than a new one.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.shortcut.AbstractShortcutProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvideShortcutProviderFactory
        implements Factory<AbstractShortcutProvider> {
    private final HelperModule module;

    public HelperModule_ProvideShortcutProviderFactory(HelperModule module) {
        this.module = module;
    }

    @Override
    public AbstractShortcutProvider get() {
        return provideShortcutProvider(module);
    }

    public static HelperModule_ProvideShortcutProviderFactory create(
            HelperModule module) {
        return new HelperModule_ProvideShortcutProviderFactory(module);
    }

    public static AbstractShortcutProvider provideShortcutProvider(
            HelperModule instance) {
        // If the module was constructed with a null shortcut provider, this check throws
        // NullPointerException on the first get() rather than when the module is built.
        return Preconditions.checkNotNull(
                instance.provideShortcutProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
