package com.wellaria.app.wallet.view;

import com.wellaria.app.wallet.presenter.CashoutPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.Settings;
import com.wellaria.core.view.utils.Animator;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Only settings is eager; the other four are Lazy and built on first use.
 */
public final class DriverCashOutDialog_MembersInjector implements MembersInjector<DriverCashOutDialog> {
  public static void injectSettings(DriverCashOutDialog instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectAnimator(DriverCashOutDialog instance,
      Lazy<Animator> animatorProvider) {
    instance.animatorProvider = animatorProvider;
  }

  /**
   * Sets the error provider despite the name.
   */
  public static void injectGateway(DriverCashOutDialog instance,
      Lazy<ErrorProvider> errorHandlerProvider) {
    instance.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Sets the cashout presenter despite the name.
   */
  public static void injectViewModel(DriverCashOutDialog instance,
      Lazy<CashoutPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * The amount formatter is the currency formatter.
   */
  public static void injectRepository(DriverCashOutDialog instance,
      Lazy<CurrencyFormatter> amountFormatterProvider) {
    instance.amountFormatterProvider = amountFormatterProvider;
  }
}
