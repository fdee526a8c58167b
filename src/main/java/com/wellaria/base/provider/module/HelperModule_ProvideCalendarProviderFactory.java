/*
 * Turns HelperModule's calendar method into a Factory: each get() fetches a Locale from the
 * provider, passes it to the module and returns the new calendar, refusing a null result. The
 * static create and provideCalendarProvider let callers build the factory, or skip it when they
 * already hold a Locale.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.calendar.ICalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class HelperModule_ProvideCalendarProviderFactory
        implements Factory<ICalendar> {
    private final HelperModule module;

    private final Provider<Locale> localeProvider;

    public HelperModule_ProvideCalendarProviderFactory(HelperModule module,
                                                       Provider<Locale> localeProvider) {
        this.module = module;
        this.localeProvider = localeProvider;
    }

    @Override
    public ICalendar get() {
        return provideCalendarProvider(module, localeProvider.get());
    }

    public static HelperModule_ProvideCalendarProviderFactory create(
            HelperModule module, Provider<Locale> localeProvider) {
        return new HelperModule_ProvideCalendarProviderFactory(module,
                localeProvider);
    }

    public static ICalendar provideCalendarProvider(HelperModule instance,
                                                    Locale locale) {
        // A null from the module raises NullPointerException carrying this message instead of
        // passing null on to the caller.
        return Preconditions.checkNotNull(
                instance.provideCalendarProvider(locale),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
