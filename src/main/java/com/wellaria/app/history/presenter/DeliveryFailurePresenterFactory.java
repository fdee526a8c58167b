package com.wellaria.app.history.presenter;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.history.IDeliveryStore;

import h.c.d_2;
import h.c.e_2;

import java.util.Map;

import l.a.a;

/**
 * Factory that builds a fresh DeliveryFailurePresenter on each get call; the store is wrapped by
 * d_2.a so the presenter resolves it lazily.
 */
public final class DeliveryFailurePresenterFactory implements e_2<DeliveryFailurePresenter> {
  private final a<Map<String, Cache>> cachesProvider;

  private final a<IDeliveryStore> deliveryStoreProvider;

  public DeliveryFailurePresenterFactory(a<Map<String, Cache>> cachesProvider,
      a<IDeliveryStore> deliveryStoreProvider) {
    this.cachesProvider = cachesProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
  }

  public static DeliveryFailurePresenterFactory create(
      a<Map<String, Cache>> cachesProvider,
      a<IDeliveryStore> deliveryStoreProvider) {
    return new DeliveryFailurePresenterFactory(cachesProvider, deliveryStoreProvider);
  }

  @Override
  public DeliveryFailurePresenter get() {
    return new DeliveryFailurePresenter(cachesProvider.get(),
        d_2.a(deliveryStoreProvider));
  }
}
