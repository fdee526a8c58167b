/*
 * Exposes HelperModule.providePhoneNumberUtil as a Factory that needs no inputs, so get() simply
 * asks the module and returns the result after a null check.
 */
package com.wellaria.base.provider.module;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvidePhoneNumberUtilFactory
        implements Factory<PhoneNumberUtil> {
    private final HelperModule module;

    public HelperModule_ProvidePhoneNumberUtilFactory(HelperModule module) {
        this.module = module;
    }

    @Override
    public PhoneNumberUtil get() {
        return providePhoneNumberUtil(module);
    }

    public static HelperModule_ProvidePhoneNumberUtilFactory create(
            HelperModule module) {
        return new HelperModule_ProvidePhoneNumberUtilFactory(module);
    }

    public static PhoneNumberUtil providePhoneNumberUtil(HelperModule instance) {
        // Because the module returns the library's shared instance, every get() here hands back
        // that same object; a null would throw NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.providePhoneNumberUtil(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
