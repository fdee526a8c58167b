package com.wellaria.app.password.verification.view;

import com.wellaria.app.recovery.verification.PinVerificationPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.local.ContactProvider;

import dagger.MembersInjector;

/**
 * Each setter writes one field directly, so the fields must stay non-private and keep these names.
 */
public final class AccountVerificationActivity_MembersInjector implements b<AccountVerificationActivity> {
  public static void injectPresenter(AccountVerificationActivity instance, PinVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorMessageProvider(AccountVerificationActivity instance, ErrorProvider errorMessageProvider) {
    instance.errorMessageProvider = errorMessageProvider;
  }

  public static void injectContactProvider(AccountVerificationActivity instance, ContactProvider contactProvider) {
    instance.contactProvider = contactProvider;
  }
}
