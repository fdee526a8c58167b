/*
 * Supplies DeliveryMapper through Dagger's Factory interface and asks the beacon mapper provider
 * again on every get, so the mapper is never shared.
 */
package com.wellaria.cache.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new DeliveryMapper over the beacon mapper the provider returns then.
 */
public final class DeliveryMapperFactory implements Factory<DeliveryMapper> {
  private final Provider<BeaconMapper> beaconMapperProvider;

  public DeliveryMapperFactory(Provider<BeaconMapper> beaconMapperProvider) {
    this.beaconMapperProvider = beaconMapperProvider;
  }

  @Override
  public DeliveryMapper get() {
    return new DeliveryMapper(beaconMapperProvider.get());
  }

  /**
   * Stores the provider without calling it; nothing is built until get.
   */
  public static DeliveryMapperFactory create(Provider<BeaconMapper> beaconMapperProvider) {
    return new DeliveryMapperFactory(beaconMapperProvider);
  }
}
