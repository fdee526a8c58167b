/*
 * Builds LocalDeliveryStore instances for Dagger, passing each one a lazy wrapper around the
 * HistoryProvider provider, so the provider is only resolved when the store first asks for it.
 */
package com.wellaria.base.history;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;


import javax.inject.Provider;

public final class LocalDeliveryStore_Factory implements Factory<LocalDeliveryStore> {
  private final Provider<HistoryProvider> providerProvider;

  public LocalDeliveryStore_Factory(Provider<HistoryProvider> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocalDeliveryStore get() {
    // Each get() makes a new store with its own DoubleCheck wrapper, so the resolved provider is
    // cached per store.
    return new LocalDeliveryStore(DoubleCheck.lazy(providerProvider));
  }

  public static Factory<LocalDeliveryStore> create(Provider<HistoryProvider> providerProvider) {
    return new LocalDeliveryStore_Factory(providerProvider);
  }
}
