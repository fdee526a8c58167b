package com.wellaria.app.wallet.view;

import com.wellaria.app.wallet.presenter.BankAccountPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Both values are Lazy, so neither is built until the activity first asks for it.
 */
public final class DriverBankInfoActivity_MembersInjector implements MembersInjector<DriverBankInfoActivity> {
  public static void injectProvider(DriverBankInfoActivity instance,
      Lazy<ErrorProvider> errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPresenter(DriverBankInfoActivity instance,
      Lazy<BankAccountPresenter> presenter) {
    instance.presenter = presenter;
  }
}
