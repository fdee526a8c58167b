/*
 * Supplies PurchaseInfoPresenter instances to the injection graph from a single store provider,
 * which get wraps instead of calling, so building a presenter resolves no store.
 */
package com.wellaria.app.history.presenter;

import com.wellaria.base.history.IDeliveryStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a fresh PurchaseInfoPresenter whose store is resolved lazily through DoubleCheck.lazy.
 */
public final class PurchaseInfoPresenterFactory implements Factory<PurchaseInfoPresenter> {
  private final Provider<IDeliveryStore> deliveryStoreProvider;

  public PurchaseInfoPresenterFactory(Provider<IDeliveryStore> deliveryStoreProvider) {
    this.deliveryStoreProvider = deliveryStoreProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same store provider.
   */
  public static PurchaseInfoPresenterFactory create(
      Provider<IDeliveryStore> deliveryStoreProvider) {
    return new PurchaseInfoPresenterFactory(deliveryStoreProvider);
  }

  @Override
  public PurchaseInfoPresenter get() {
    return new PurchaseInfoPresenter(DoubleCheck.lazy(deliveryStoreProvider));
  }
}
