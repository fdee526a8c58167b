/*
 * Gives a DriverBankInfoActivity Lazy handles to its error provider and bank account presenter.
 * Neither object is built during injection. Each is created on the first get() of its Lazy and
 * then reused for that activity.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.app.wallet.presenter.BankAccountPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class DriverBankInfoActivity_MembersInjector implements MembersInjector<DriverBankInfoActivity> {
  private final javax.inject.Provider<ErrorProvider> errorHandlerProvider;
  private final javax.inject.Provider<BankAccountPresenter> presenterProvider;

  public DriverBankInfoActivity_MembersInjector(javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<BankAccountPresenter> presenterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static DriverBankInfoActivity_MembersInjector create(javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<BankAccountPresenter> presenterProvider) {
    return new DriverBankInfoActivity_MembersInjector(errorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DriverBankInfoActivity instance) {
    // Each injectMembers call makes new Lazy wrappers, so every injected activity caches its own
    // instances unless the underlying provider is scoped.
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProvider));
    injectPresenter(instance, dagger.internal.DoubleCheck.lazy(presenterProvider));
  }

  public static void injectProvider(DriverBankInfoActivity instance,
      Lazy<ErrorProvider> errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPresenter(DriverBankInfoActivity instance,
      Lazy<BankAccountPresenter> presenter) {
    instance.presenter = presenter;
  }
}
