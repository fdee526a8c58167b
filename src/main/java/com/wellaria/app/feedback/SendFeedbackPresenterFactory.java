/*
 * Builds a ReviewHandler from six injected providers and creates a new handler on each get call.
 * The constructor and create only store the providers, so no dependency is requested until get
 * runs. The providers are kept in the same order as the handler's constructor parameters. Each
 * handler gets its own lazy holders, so two handlers from one factory share a cached contact,
 * store, validator or data object only if the underlying provider returns the same instance.
 */
package com.wellaria.app.feedback;

import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.local.PhoneValidator;
import com.wellaria.base.local.SendFeedbackDataProvider;
import com.wellaria.base.opinion.IContactStore;
import com.wellaria.base.user.UserProfileProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class SendFeedbackPresenterFactory implements Factory<ReviewHandler> {
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;

  private final javax.inject.Provider<UserProfileProvider> userProfileProvider;

  private final javax.inject.Provider<ContactProvider> contactProvider;

  private final javax.inject.Provider<IContactStore> contactStoreProvider;

  private final javax.inject.Provider<PhoneValidator> phoneValidatorProvider;

  private final javax.inject.Provider<SendFeedbackDataProvider> sendFeedbackDataProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no effect on the
   * rest of the dependency graph.
   */
  public SendFeedbackPresenterFactory(javax.inject.Provider<AppPreference> appPreferenceProvider,
      javax.inject.Provider<UserProfileProvider> userProfileProvider,
      javax.inject.Provider<ContactProvider> contactProvider, javax.inject.Provider<IContactStore> contactStoreProvider,
      javax.inject.Provider<PhoneValidator> phoneValidatorProvider,
      javax.inject.Provider<SendFeedbackDataProvider> sendFeedbackDataProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.userProfileProvider = userProfileProvider;
    this.contactProvider = contactProvider;
    this.contactStoreProvider = contactStoreProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.sendFeedbackDataProvider = sendFeedbackDataProvider;
  }

  @Override
  public ReviewHandler get() {
    // Preferences and user profile are fetched right away; the other four are wrapped by DoubleCheck.lazy and
    // resolved only when the handler first uses them. Argument order must match the ReviewHandler
    // constructor.
    return new ReviewHandler(appPreferenceProvider.get(), userProfileProvider.get(), DoubleCheck.lazy(contactProvider), DoubleCheck.lazy(contactStoreProvider), DoubleCheck.lazy(phoneValidatorProvider), DoubleCheck.lazy(sendFeedbackDataProvider));
  }

  /**
   * A static alternative to the constructor with the same parameter order; it caches nothing, so
   * each call returns a separate factory.
   */
  public static SendFeedbackPresenterFactory create(
      javax.inject.Provider<AppPreference> appPreferenceProvider,
      javax.inject.Provider<UserProfileProvider> userProfileProvider,
      javax.inject.Provider<ContactProvider> contactProvider, javax.inject.Provider<IContactStore> contactStoreProvider,
      javax.inject.Provider<PhoneValidator> phoneValidatorProvider,
      javax.inject.Provider<SendFeedbackDataProvider> sendFeedbackDataProvider) {
    return new SendFeedbackPresenterFactory(appPreferenceProvider, userProfileProvider, contactProvider, contactStoreProvider, phoneValidatorProvider, sendFeedbackDataProvider);
  }
}
