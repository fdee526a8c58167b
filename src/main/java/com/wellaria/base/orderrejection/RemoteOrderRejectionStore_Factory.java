/*
 * Dagger factory that builds a RemoteOrderRejectionStore, taking the rejection API from the
 * injected provider.
 */
package com.wellaria.base.orderrejection;

import com.wellaria.base.repository.OrderRejectionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RemoteOrderRejectionStore over the rejection API on every get().
 */
public final class RemoteOrderRejectionStore_Factory implements Factory<RemoteOrderRejectionStore> {
  private final Provider<OrderRejectionApi> apiProvider;

  public RemoteOrderRejectionStore_Factory(Provider<OrderRejectionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteOrderRejectionStore get() {
    // Nothing is kept between calls. Each get() asks apiProvider again and returns a new store, so
    // any sharing of the API object depends on that provider.
    return new RemoteOrderRejectionStore(apiProvider.get());
  }

  public static RemoteOrderRejectionStore_Factory create(Provider<OrderRejectionApi> apiProvider) {
    return new RemoteOrderRejectionStore_Factory(apiProvider);
  }
}
