package com.nornefen.app.arch.fleet.model;

import dagger.internal.Factory;

/**
 * Singleton factory. Each get builds a new FleetProvider.
 */
public enum  FleetProvider_Factory implements Factory<FleetProvider> {
  INSTANCE;

  @Override public FleetProvider get() {  
    return new FleetProvider();
  }

  public static Factory<FleetProvider> create() {
    return INSTANCE;
  }
}
