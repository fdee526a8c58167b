/*
 * Builds RemoteDeliveryStore instances for Dagger from providers of DeliveryApi and
 * HistoryProvider, wrapping each provider in its own lazy holder.
 */
package com.wellaria.base.history;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.base.repository.DeliveryApi;

import javax.inject.Provider;

public final class RemoteDeliveryStore_Factory implements Factory<RemoteDeliveryStore> {
  private final Provider<DeliveryApi> apiProvider;
  private final Provider<HistoryProvider> providerProvider;

  public RemoteDeliveryStore_Factory(
      Provider<DeliveryApi> apiProvider, Provider<HistoryProvider> providerProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public RemoteDeliveryStore get() {
    // Each call makes a new store with new DoubleCheck wrappers, so the resolved API and provider
    // are cached only within that store.
    return new RemoteDeliveryStore(DoubleCheck.lazy(apiProvider), DoubleCheck.lazy(providerProvider));
  }

  public static Factory<RemoteDeliveryStore> create(
      Provider<DeliveryApi> apiProvider, Provider<HistoryProvider> providerProvider) {
    return new RemoteDeliveryStore_Factory(apiProvider, providerProvider);
  }
}
