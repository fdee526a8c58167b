/*
 * Fills the activity's presenter, error provider and contact provider from three javax.inject
 * providers. injectMembers calls get() on each provider once per injection, in the order
 * presenter, error provider, contact provider. It hands each value to a static inject method that
 * assigns the field directly. That works because the fields are protected and this class is in the
 * same package.
 */
package com.wellaria.app.password.verification.view;

import com.wellaria.app.recovery.verification.PinVerificationPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.local.ContactProvider;

import dagger.MembersInjector;

public final class AccountVerificationActivity_MembersInjector implements MembersInjector<AccountVerificationActivity> {
  private final javax.inject.Provider<PinVerificationPresenter> presenterProvider;
  private final javax.inject.Provider<ErrorProvider> errorMessageProviderProvider;
  private final javax.inject.Provider<ContactProvider> contactProviderProvider;

  public AccountVerificationActivity_MembersInjector(javax.inject.Provider<PinVerificationPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorMessageProviderProvider, javax.inject.Provider<ContactProvider> contactProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageProviderProvider = errorMessageProviderProvider;
    this.contactProviderProvider = contactProviderProvider;
  }

  public static AccountVerificationActivity_MembersInjector create(javax.inject.Provider<PinVerificationPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorMessageProviderProvider, javax.inject.Provider<ContactProvider> contactProviderProvider) {
    return new AccountVerificationActivity_MembersInjector(presenterProvider, errorMessageProviderProvider, contactProviderProvider);
  }

  @Override
  public void injectMembers(AccountVerificationActivity instance) {
    // Whether repeated injections share one object depends on how each provider is scoped, since
    // get() may return a new instance or a shared one.
    injectPresenter(instance, presenterProvider.get());
    injectErrorMessageProvider(instance, errorMessageProviderProvider.get());
    injectContactProvider(instance, contactProviderProvider.get());
  }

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
