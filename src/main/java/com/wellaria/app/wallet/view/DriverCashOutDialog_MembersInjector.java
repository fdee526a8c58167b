/*
 * Populates a DriverCashOutDialog with settings, an animator, an error provider, a cash-out
 * presenter and a currency formatter. Settings is fetched immediately. The other four are passed
 * as Lazy wrappers that resolve on first get() and cache the result. The static setter names
 * injectGateway, injectViewModel and injectRepository don't match the fields they fill, so go by
 * the assignment in each body when changing one.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.app.wallet.presenter.CashoutPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.Settings;
import com.wellaria.core.view.utils.Animator;

import dagger.Lazy;
import dagger.MembersInjector;

public final class DriverCashOutDialog_MembersInjector implements MembersInjector<DriverCashOutDialog> {
  private final javax.inject.Provider<Settings> settingsProvider;
  /**
   * Each ...ProviderProvider field supplies a value that the dialog keeps in a field named
   * ...Provider. Those dialog fields hold Lazy instances, not the objects themselves.
   */
  private final javax.inject.Provider<Animator> animatorProviderProvider;
  private final javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider;
  private final javax.inject.Provider<CashoutPresenter> presenterProviderProvider;
  private final javax.inject.Provider<CurrencyFormatter> amountFormatterProviderProvider;

  public DriverCashOutDialog_MembersInjector(javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<Animator> animatorProviderProvider, javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider, javax.inject.Provider<CashoutPresenter> presenterProviderProvider, javax.inject.Provider<CurrencyFormatter> amountFormatterProviderProvider) {
    this.settingsProvider = settingsProvider;
    this.animatorProviderProvider = animatorProviderProvider;
    this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    this.presenterProviderProvider = presenterProviderProvider;
    this.amountFormatterProviderProvider = amountFormatterProviderProvider;
  }

  public static DriverCashOutDialog_MembersInjector create(javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<Animator> animatorProviderProvider, javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider, javax.inject.Provider<CashoutPresenter> presenterProviderProvider, javax.inject.Provider<CurrencyFormatter> amountFormatterProviderProvider) {
    return new DriverCashOutDialog_MembersInjector(settingsProvider, animatorProviderProvider, errorHandlerProviderProvider, presenterProviderProvider, amountFormatterProviderProvider);
  }

  @Override
  public void injectMembers(DriverCashOutDialog instance) {
    // Settings is the only eager dependency here. If its provider throws, none of the Lazy fields
    // below are set, because the setters run in this order.
    injectSettings(instance, settingsProvider.get());
    injectAnimator(instance, dagger.internal.DoubleCheck.lazy(animatorProviderProvider));
    // injectGateway stores the error provider in the dialog's errorHandlerProvider field.
    injectGateway(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProviderProvider));
    // injectViewModel stores the CashoutPresenter handle in presenterProvider. The presenter
    // itself is created only when the dialog calls get().
    injectViewModel(instance, dagger.internal.DoubleCheck.lazy(presenterProviderProvider));
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(amountFormatterProviderProvider));
  }

  public static void injectSettings(DriverCashOutDialog instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectAnimator(DriverCashOutDialog instance,
      Lazy<Animator> animatorProvider) {
    instance.animatorProvider = animatorProvider;
  }

  public static void injectGateway(DriverCashOutDialog instance,
      Lazy<ErrorProvider> errorHandlerProvider) {
    instance.errorHandlerProvider = errorHandlerProvider;
  }

  public static void injectViewModel(DriverCashOutDialog instance,
      Lazy<CashoutPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * injectRepository carries the CurrencyFormatter handle into amountFormatterProvider.
   */
  public static void injectRepository(DriverCashOutDialog instance,
      Lazy<CurrencyFormatter> amountFormatterProvider) {
    instance.amountFormatterProvider = amountFormatterProvider;
  }
}
