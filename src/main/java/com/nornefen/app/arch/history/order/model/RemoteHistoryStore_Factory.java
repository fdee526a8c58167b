/*
 * Builds RemoteHistoryStore instances for dependency injection. Each get call creates a new store
 * and passes it the OrderApi and HistoryProvider providers wrapped by DoubleCheck.lazy, so neither
 * dependency is looked up until the store first uses it.
 */
package com.nornefen.app.arch.history.order.model;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.nornefen.app.arch.api.OrderApi;
import com.nornefen.app.arch.history.model.HistoryProvider;

import javax.inject.Provider;

public final class RemoteHistoryStore_Factory implements Factory<RemoteHistoryStore> {
  private final Provider<OrderApi> apiProvider;

  private final Provider<HistoryProvider> providerProvider;

  public RemoteHistoryStore_Factory(
      Provider<OrderApi> apiProvider, Provider<HistoryProvider> providerProvider) {  
    // These checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails only when the store's Lazy is first read.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  /**
   * A DoubleCheck Lazy keeps the first value it gets from its provider, so each store reads a
   * dependency from its provider at most once.
   */
  @Override
  public RemoteHistoryStore get() {  
    // wrap both providers as Lazy instances
    return new RemoteHistoryStore(DoubleCheck.lazy(apiProvider), DoubleCheck.lazy(providerProvider));
  }

  public static Factory<RemoteHistoryStore> create(
      Provider<OrderApi> apiProvider, Provider<HistoryProvider> providerProvider) {  
    return new RemoteHistoryStore_Factory(apiProvider, providerProvider);
  }
}
