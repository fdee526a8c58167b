/*
 * Builds a new RejectOrderViewModel on every get() call from a LocationProvider, an
 * IOrderRejectStore and two Schedulers. These come from the four providers passed to the
 * constructor or to create(). The providers are only stored at construction and are not queried
 * until get() runs, so each call asks them again.
 */
package com.wellaria.app.history.order.view.reject;

import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.base.orderrejection.IOrderRejectStore;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HistoryViewModelDependenciesProvider implements Factory<RejectOrderViewModel> {
  private final Provider<LocationProvider> provider;

  private final Provider<IOrderRejectStore> orderRejectStore;

  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> mainScheduler;

  public HistoryViewModelDependenciesProvider(Provider<LocationProvider> provider,
      Provider<IOrderRejectStore> orderRejectStore,
      Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    this.provider = provider;
    this.orderRejectStore = orderRejectStore;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  public static HistoryViewModelDependenciesProvider create(Provider<LocationProvider> provider,
      Provider<IOrderRejectStore> orderRejectStore,
      Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    return new HistoryViewModelDependenciesProvider(provider, orderRejectStore, ioScheduler, mainScheduler);
  }

  @Override
  public RejectOrderViewModel get() {
    // Argument order must match the RejectOrderViewModel constructor: location, reject store, then
    // the io scheduler before the main one. Both schedulers have the same type, so the compiler
    // cannot catch them being swapped.
    return new RejectOrderViewModel(provider.get(), orderRejectStore.get(), ioScheduler.get(), mainScheduler.get());
  }
}
