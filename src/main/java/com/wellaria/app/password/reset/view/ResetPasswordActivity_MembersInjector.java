package com.wellaria.app.password.reset.view;

import com.wellaria.app.recovery.reset.ResetPasswordPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.MembersInjector;

/**
 * Assigns fields only; both are needed before onCreate continues.
 */
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorHandler(ResetPasswordActivity instance,
      ErrorProvider errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
