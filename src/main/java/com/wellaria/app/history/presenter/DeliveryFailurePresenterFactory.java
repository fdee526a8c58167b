/*
 * Supplies DeliveryFailurePresenter instances to the injection graph from two providers. The cache
 * map provider is called each time get runs, so each presenter gets whatever map it returns then.
 * The store provider is not called here at all; it is called only when the presenter first reports
 * a failure.
 */
package com.wellaria.app.history.presenter;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.history.IDeliveryStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Factory that builds a fresh DeliveryFailurePresenter on each get call; the store is wrapped by
 * DoubleCheck.lazy so the presenter resolves it lazily.
 */
public final class DeliveryFailurePresenterFactory implements Factory<DeliveryFailurePresenter> {
  private final Provider<Map<String, Cache>> cachesProvider;

  private final Provider<IDeliveryStore> deliveryStoreProvider;

  public DeliveryFailurePresenterFactory(Provider<Map<String, Cache>> cachesProvider,
      Provider<IDeliveryStore> deliveryStoreProvider) {
    this.cachesProvider = cachesProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same two providers in the same order.
   */
  public static DeliveryFailurePresenterFactory create(
      Provider<Map<String, Cache>> cachesProvider,
      Provider<IDeliveryStore> deliveryStoreProvider) {
    return new DeliveryFailurePresenterFactory(cachesProvider, deliveryStoreProvider);
  }

  @Override
  public DeliveryFailurePresenter get() {
    return new DeliveryFailurePresenter(cachesProvider.get(),
        DoubleCheck.lazy(deliveryStoreProvider));
  }
}
