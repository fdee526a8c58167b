package com.wellaria.app.history.presenter;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.history.IDeliveryStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PickupFailurePresenter on each get() call. The cache map is
 * taken from its provider at that moment. The store is wrapped with DoubleCheck.lazy, so it is
 * resolved only when a report is first sent and is cached for that presenter.
 */
public final class PickupFailurePresenterFactory implements Factory<PickupFailurePresenter> {
  private final Provider<Map<String, Cache>> cachesProvider;

  private final Provider<IDeliveryStore> deliveryStoreProvider;

  public PickupFailurePresenterFactory(Provider<Map<String, Cache>> cachesProvider,
      Provider<IDeliveryStore> deliveryStoreProvider) {
    this.cachesProvider = cachesProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
  }

  public static PickupFailurePresenterFactory create(Provider<Map<String, Cache>> cachesProvider,
      Provider<IDeliveryStore> deliveryStoreProvider) {
    return new PickupFailurePresenterFactory(cachesProvider, deliveryStoreProvider);
  }

  @Override
  public PickupFailurePresenter get() {
    return new PickupFailurePresenter(cachesProvider.get(),  DoubleCheck.lazy(deliveryStoreProvider));
  }
}
