/*
 * Exposes HelperModule.provideSelectPhotoHelper as an input-free Factory; get() delegates to the
 * static method, which asks the module for a helper and null-checks it.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.signup.SelectPhotoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvideSelectPhotoHelperFactory
        implements Factory<SelectPhotoHelper> {
    private final HelperModule module;

    public HelperModule_ProvideSelectPhotoHelperFactory(HelperModule module) {
        this.module = module;
    }

    @Override
    public SelectPhotoHelper get() {
        return provideSelectPhotoHelper(module);
    }

    public static HelperModule_ProvideSelectPhotoHelperFactory create(
            HelperModule module) {
        return new HelperModule_ProvideSelectPhotoHelperFactory(module);
    }

    public static SelectPhotoHelper provideSelectPhotoHelper(
            HelperModule instance) {
        // The module constructs a new SelectPhotoHelper on each call, so two get() calls return
        // different objects; a null would throw NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideSelectPhotoHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
