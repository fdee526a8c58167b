package com.wellaria.app.opinion.view;

import com.wellaria.app.feedback.ReviewHandler;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.local.ContactProvider;

import dagger.Lazy;

/**
 * Static setters used by the member injector; each stores a Lazy, so the dependency itself is
 * created only when the fragment first asks for it.
 */
public final class OpinionViewMembersInjector implements dagger.MembersInjector<OpinionFragment> {
    public static void injectContactProvider(OpinionFragment instance,
            Lazy<ContactProvider> contactProvider) {
        instance.contactProvider = contactProvider;
    }

    public static void injectArchProvider(OpinionFragment instance,
            Lazy<ErrorProvider> errorProvider) {
        instance.errorProvider = errorProvider;
    }

    public static void injectEventSource(OpinionFragment instance,
            Lazy<ReviewHandler> eventSource) {
        instance.eventSource = eventSource;
    }
}
