package com.wellaria.app.history.presenter;

import com.wellaria.base.history.IDeliveryStore;

import h.c.d_2;
import h.c.e_2;

import l.a.a;

/**
 * Factory that builds a fresh PurchaseInfoPresenter whose store is resolved lazily through d_2.a.
 */
public final class PurchaseInfoPresenterFactory implements e_2<PurchaseInfoPresenter> {
  private final a<IDeliveryStore> deliveryStoreProvider;

  public PurchaseInfoPresenterFactory(a<IDeliveryStore> deliveryStoreProvider) {
    this.deliveryStoreProvider = deliveryStoreProvider;
  }

  public static PurchaseInfoPresenterFactory create(
      a<IDeliveryStore> deliveryStoreProvider) {
    return new PurchaseInfoPresenterFactory(deliveryStoreProvider);
  }

  @Override
  public PurchaseInfoPresenter get() {
    return new PurchaseInfoPresenter(d_2.a(deliveryStoreProvider));
  }
}
