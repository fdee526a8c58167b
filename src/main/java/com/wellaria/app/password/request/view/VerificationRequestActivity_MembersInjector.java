package com.wellaria.app.password.request.view;

import com.wellaria.app.recovery.request.PasswordRequestPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.ToastHelper;

import dagger.MembersInjector;

/**
 * Each method only assigns one field; the component must call all of them before onCreate
 * continues.
 */
public final class VerificationRequestActivity_MembersInjector implements MembersInjector<VerificationRequestActivity> {
  public static void injectPresenter(VerificationRequestActivity instance,
      PasswordRequestPresenter presenter) {
    // Used in onLayoutReady and onDestroy, so it must be set before the layout is set up.
    instance.presenter = presenter;
  }

  public static void injectErrorHandler(VerificationRequestActivity instance,
      ErrorProvider errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectContactProvider(VerificationRequestActivity instance,
      ContactProvider contactProvider) {
    instance.contactProvider = contactProvider;
  }

  public static void injectToastHelper(VerificationRequestActivity instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
