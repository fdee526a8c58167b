/*
 * Fills the four injectable fields of VerificationRequestActivity from javax.inject Providers.
 * injectMembers takes one instance from each provider per call, in the order presenter, error
 * handler, contact provider, toast helper. It hands each instance to a static setter that writes
 * the protected field directly. Those setters can also be called one at a time without a provider.
 */
package com.wellaria.app.password.request.view;

import com.wellaria.app.recovery.request.PasswordRequestPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.ToastHelper;

import dagger.MembersInjector;

public final class VerificationRequestActivity_MembersInjector implements MembersInjector<VerificationRequestActivity> {
  /**
   * Providers are kept rather than instances, so each injection calls get() again; whether
   * instances are shared depends on each provider's scope.
   */
  private final javax.inject.Provider<PasswordRequestPresenter> presenterProvider;
  private final javax.inject.Provider<ErrorProvider> errorHandlerProvider;
  private final javax.inject.Provider<ContactProvider> contactProviderProvider;
  private final javax.inject.Provider<ToastHelper> toastHelperProvider;

  public VerificationRequestActivity_MembersInjector(javax.inject.Provider<PasswordRequestPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<ContactProvider> contactProviderProvider, javax.inject.Provider<ToastHelper> toastHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contactProviderProvider = contactProviderProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with the four providers.
   */
  public static VerificationRequestActivity_MembersInjector create(javax.inject.Provider<PasswordRequestPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<ContactProvider> contactProviderProvider, javax.inject.Provider<ToastHelper> toastHelperProvider) {
    return new VerificationRequestActivity_MembersInjector(presenterProvider, errorHandlerProvider, contactProviderProvider, toastHelperProvider);
  }

  @Override
  public void injectMembers(VerificationRequestActivity instance) {
    // One get() per provider per call, so injecting two activities asks each provider twice.
    injectPresenter(instance, presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectContactProvider(instance, contactProviderProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
  }

  public static void injectPresenter(VerificationRequestActivity instance,
      PasswordRequestPresenter presenter) {
    // Used in initViews and onDestroy, so it must be set before the layout is set up.
    instance.presenter = presenter;
  }

  public static void injectErrorHandler(VerificationRequestActivity instance,
      ErrorProvider errorHandler) {
    // The activity uses this for dialog messages and for showError.
    instance.errorHandler = errorHandler;
  }

  public static void injectContactProvider(VerificationRequestActivity instance,
      ContactProvider contactProvider) {
    // Read by the activity only when dialling the support number.
    instance.contactProvider = contactProvider;
  }

  public static void injectToastHelper(VerificationRequestActivity instance, ToastHelper toastHelper) {
    // Used by the activity only for the SMS-sent toast.
    instance.toastHelper = toastHelper;
  }
}
