/*
 * Dagger factory that builds a new LocalFleetStore on each get.
 */
package com.wellaria.base.fleet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalFleetStore_Factory implements Factory<LocalFleetStore> {
  private final Provider<FleetProvider> providerProvider;

  public LocalFleetStore_Factory(Provider<FleetProvider> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;  }

  @Override public LocalFleetStore get() {  
    // DoubleCheck.lazy wraps the provider, so FleetProvider is fetched on the store's first use
    // and that same instance is reused afterwards.
    return new LocalFleetStore(dagger.internal.DoubleCheck.lazy(providerProvider));  }

  public static Factory<LocalFleetStore> create(Provider<FleetProvider> providerProvider) {
    return new LocalFleetStore_Factory(providerProvider);
  }
}
