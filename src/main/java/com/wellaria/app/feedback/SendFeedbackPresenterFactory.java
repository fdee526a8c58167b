package com.wellaria.app.feedback;

import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.local.PhoneValidator;
import com.wellaria.base.local.SendFeedbackDataProvider;
import com.wellaria.base.opinion.IContactStore;
import com.wellaria.base.user.UserProfileProvider;

import h.c.d_2;
import h.c.e_2;

/**
 * Builds a new ReviewHandler on each get, mixing eager and lazy dependencies.
 */
public final class SendFeedbackPresenterFactory implements e_2<ReviewHandler> {
  private final l.a.a<AppPreference> appPreferenceProvider;

  private final l.a.a<UserProfileProvider> userProfileProvider;

  private final l.a.a<ContactProvider> contactProvider;

  private final l.a.a<IContactStore> contactStoreProvider;

  private final l.a.a<PhoneValidator> phoneValidatorProvider;

  private final l.a.a<SendFeedbackDataProvider> sendFeedbackDataProvider;

  public SendFeedbackPresenterFactory(l.a.a<AppPreference> appPreferenceProvider,
      l.a.a<UserProfileProvider> userProfileProvider,
      l.a.a<ContactProvider> contactProvider, l.a.a<IContactStore> contactStoreProvider,
      l.a.a<PhoneValidator> phoneValidatorProvider,
      l.a.a<SendFeedbackDataProvider> sendFeedbackDataProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.userProfileProvider = userProfileProvider;
    this.contactProvider = contactProvider;
    this.contactStoreProvider = contactStoreProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.sendFeedbackDataProvider = sendFeedbackDataProvider;
  }

  @Override
  public ReviewHandler get() {
    // Preferences and user profile are fetched right away; the other four are wrapped by d_2.a and
    // resolved only when the handler first uses them. Argument order must match the ReviewHandler
    // constructor.
    return new ReviewHandler(appPreferenceProvider.get(), userProfileProvider.get(), d_2.a(contactProvider), d_2.a(contactStoreProvider), d_2.a(phoneValidatorProvider), d_2.a(sendFeedbackDataProvider));
  }

  public static SendFeedbackPresenterFactory create(
      l.a.a<AppPreference> appPreferenceProvider,
      l.a.a<UserProfileProvider> userProfileProvider,
      l.a.a<ContactProvider> contactProvider, l.a.a<IContactStore> contactStoreProvider,
      l.a.a<PhoneValidator> phoneValidatorProvider,
      l.a.a<SendFeedbackDataProvider> sendFeedbackDataProvider) {
    // Static entry point equivalent to the constructor, keeping the same parameter order.
    return new SendFeedbackPresenterFactory(appPreferenceProvider, userProfileProvider, contactProvider, contactStoreProvider, phoneValidatorProvider, sendFeedbackDataProvider);
  }
}
