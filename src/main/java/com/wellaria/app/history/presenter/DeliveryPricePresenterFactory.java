/*
 * Dagger factory that builds a new DeliveryPricePresenter on each get() call. Each presenter gets
 * its own lazy formatter, which is resolved on its first use and then cached.
 */
package com.wellaria.app.history.presenter;

import com.wellaria.arch.provider.CurrencyFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPricePresenterFactory implements Factory<DeliveryPricePresenter> {
  private final Provider<CurrencyFormatter> formatterProvider;

  public DeliveryPricePresenterFactory(Provider<CurrencyFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static DeliveryPricePresenterFactory create(
      Provider<CurrencyFormatter> formatterProvider) {
    return new DeliveryPricePresenterFactory(formatterProvider);
  }

  @Override
  public DeliveryPricePresenter get() {
    return new DeliveryPricePresenter( DoubleCheck.lazy(formatterProvider));
  }
}
