/*
 * Gives a DeliveryFailureFragment its presenter as a Lazy: injectMembers wraps the
 * DeliveryFailurePresenter provider in DoubleCheck, and injectHistory stores it in the fragment's
 * presenter field.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.DeliveryFailurePresenter;

import dagger.Lazy;
import dagger.MembersInjector;

public final class DeliveryFailureFragmentInjector implements MembersInjector<DeliveryFailureFragment> {
  private final javax.inject.Provider<DeliveryFailurePresenter> historyProvider;

  public DeliveryFailureFragmentInjector(javax.inject.Provider<DeliveryFailurePresenter> historyProvider) {
    this.historyProvider = historyProvider;
  }

  public static DeliveryFailureFragmentInjector create(javax.inject.Provider<DeliveryFailurePresenter> historyProvider) {
    return new DeliveryFailureFragmentInjector(historyProvider);
  }

  @Override
  public void injectMembers(DeliveryFailureFragment instance) {
    // Nothing is built here; the presenter is created on the first get() of the stored Lazy and
    // that same instance is returned on every later get().
    injectHistory(instance, dagger.internal.DoubleCheck.lazy(historyProvider));
  }

  public static void injectHistory(DeliveryFailureFragment instance,
      Lazy<DeliveryFailurePresenter> historyProvider) {
    instance.presenter = historyProvider;
  }
}
