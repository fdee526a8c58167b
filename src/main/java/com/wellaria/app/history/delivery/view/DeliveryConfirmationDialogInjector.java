/*
 * Gives a DeliveryConfirmationDialog lazy access to an ErrorProvider and a DeliveryPricePresenter.
 * injectMembers wraps both providers in DoubleCheck.lazy and stores them in dataProvider and
 * presenterProvider through the static setters. Those setters can also be called directly to place
 * a given Lazy.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.DeliveryPricePresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class DeliveryConfirmationDialogInjector implements MembersInjector<DeliveryConfirmationDialog> {
  private final javax.inject.Provider<ErrorProvider> providerProvider;
  private final javax.inject.Provider<DeliveryPricePresenter> historyProvider;

  public DeliveryConfirmationDialogInjector(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<DeliveryPricePresenter> historyProvider) {
    this.providerProvider = providerProvider;
    this.historyProvider = historyProvider;
  }

  public static DeliveryConfirmationDialogInjector create(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<DeliveryPricePresenter> historyProvider) {
    return new DeliveryConfirmationDialogInjector(providerProvider, historyProvider);
  }

  @Override
  public void injectMembers(DeliveryConfirmationDialog instance) {
    // The two assignments are independent and resolve nothing, so their order has no effect. Each
    // dependency is created on its Lazy's first get() and then reused by that Lazy.
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    injectHistory(instance, dagger.internal.DoubleCheck.lazy(historyProvider));
  }

  public static void injectProvider(DeliveryConfirmationDialog instance,
      Lazy<ErrorProvider> dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectHistory(DeliveryConfirmationDialog instance,
      Lazy<DeliveryPricePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
