/*
 * Builds a new OrderRemarksViewModel on every get() by querying its four stored providers at that
 * moment rather than at construction. create() is a static shortcut to the constructor with the
 * same arguments.
 */
package com.wellaria.app.history.view;

import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.base.orderrejection.IOrderRejectStore;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HistoryPresenterProvider implements Factory<OrderRemarksViewModel> {
  private final Provider<LocationProvider> provider;

  private final Provider<IOrderRejectStore> orderRejectStore;

  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> mainScheduler;

  public HistoryPresenterProvider(Provider<LocationProvider> provider,
      Provider<IOrderRejectStore> orderRejectStore,
      Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    this.provider = provider;
    this.orderRejectStore = orderRejectStore;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  public static HistoryPresenterProvider create(Provider<LocationProvider> provider,
      Provider<IOrderRejectStore> orderRejectStore,
      Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    return new HistoryPresenterProvider(provider, orderRejectStore, ioScheduler, mainScheduler);
  }

  @Override
  public OrderRemarksViewModel get() {
    // The io scheduler goes before the main one; both are Scheduler, so the compiler cannot catch
    // them being swapped.
    return new OrderRemarksViewModel(provider.get(), orderRejectStore.get(), ioScheduler.get(), mainScheduler.get());
  }
}
