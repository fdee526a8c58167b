/*
 * Fills the presenter and error-handler fields of ResetPasswordActivity from javax.inject
 * Providers. injectMembers takes one instance from each provider, presenter first, and passes it
 * to a static setter that writes the protected field directly.
 */
package com.wellaria.app.password.reset.view;

import com.wellaria.app.recovery.reset.ResetPasswordPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.MembersInjector;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  /**
   * Providers are kept rather than instances, so each injection calls get() again, within the
   * provider's scope.
   */
  private final javax.inject.Provider<ResetPasswordPresenter> presenterProvider;
  private final javax.inject.Provider<ErrorProvider> errorHandlerProvider;

  public ResetPasswordActivity_MembersInjector(javax.inject.Provider<ResetPasswordPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ResetPasswordActivity_MembersInjector create(javax.inject.Provider<ResetPasswordPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Each call asks both providers once.
    injectPresenter(instance, presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorHandler(ResetPasswordActivity instance,
      ErrorProvider errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
