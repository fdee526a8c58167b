/*
 * Fills three Lazy fields on an OpinionFragment. injectMembers wraps each stored provider in
 * DoubleCheck.lazy and passes it to a static setter that assigns the field directly, so the
 * fragment resolves each dependency only on first use and then reuses it. Calling injectMembers
 * again replaces all three fields with new wrappers, dropping any values already resolved.
 */
package com.wellaria.app.opinion.view;

import com.wellaria.app.feedback.ReviewHandler;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.local.ContactProvider;

import dagger.Lazy;

public final class OpinionViewMembersInjector implements dagger.MembersInjector<OpinionFragment> {
  private final javax.inject.Provider<ContactProvider> contactProviderProvider;
  private final javax.inject.Provider<ErrorProvider> errorProviderProvider;
  private final javax.inject.Provider<ReviewHandler> eventSourceProvider;

  public OpinionViewMembersInjector(javax.inject.Provider<ContactProvider> contactProviderProvider, javax.inject.Provider<ErrorProvider> errorProviderProvider, javax.inject.Provider<ReviewHandler> eventSourceProvider) {
    this.contactProviderProvider = contactProviderProvider;
    this.errorProviderProvider = errorProviderProvider;
    this.eventSourceProvider = eventSourceProvider;
  }

  public static OpinionViewMembersInjector create(javax.inject.Provider<ContactProvider> contactProviderProvider, javax.inject.Provider<ErrorProvider> errorProviderProvider, javax.inject.Provider<ReviewHandler> eventSourceProvider) {
    return new OpinionViewMembersInjector(contactProviderProvider, errorProviderProvider, eventSourceProvider);
  }

  @Override
  public void injectMembers(OpinionFragment instance) {
    injectContactProvider(instance, dagger.internal.DoubleCheck.lazy(contactProviderProvider));
    // injectArchProvider writes the fragment's errorProvider field; its name and the field's do
    // not match, so search by field name when tracing where errorProvider is set.
    injectArchProvider(instance, dagger.internal.DoubleCheck.lazy(errorProviderProvider));
    injectEventSource(instance, dagger.internal.DoubleCheck.lazy(eventSourceProvider));
  }

    /**
     * Assigns the field directly, which requires the fragment's fields to be visible to this
     * package; making them private would break compilation of these setters.
     */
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
