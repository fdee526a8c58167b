/*
 * Dagger factory that creates a new RemoteFleetStore on each get, wrapping its FleetApi and
 * FleetProvider providers as lazies.
 */
package com.wellaria.base.fleet;

import dagger.internal.Factory;

import com.wellaria.base.repository.FleetApi;

import javax.inject.Provider;

public final class RemoteFleetStore_Factory implements Factory<RemoteFleetStore> {
  private final Provider<FleetApi> apiProvider;

  private final Provider<FleetProvider> providerProvider;

  public RemoteFleetStore_Factory(
      Provider<FleetApi> apiProvider, Provider<FleetProvider> providerProvider) {  
    // These asserts check for null only when JVM assertions are enabled; otherwise a null provider
    // fails later, at the first lazy get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;    assert providerProvider != null;
    this.providerProvider = providerProvider;  }

  @Override
  public RemoteFleetStore get() {  
    // Each DoubleCheck lazy resolves its provider once, on first get, and reuses that result for
    // the store's lifetime.
    return new RemoteFleetStore(
        dagger.internal.DoubleCheck.lazy(apiProvider), dagger.internal.DoubleCheck.lazy(providerProvider));  }

  public static Factory<RemoteFleetStore> create(
      Provider<FleetApi> apiProvider, Provider<FleetProvider> providerProvider) {
    return new RemoteFleetStore_Factory(apiProvider, providerProvider);
  }
}
