/*
 * Dagger factory that returns a new FleetProvider on every get, through one shared enum instance.
 */
package com.wellaria.base.fleet;

import dagger.internal.Factory;

public enum  FleetProvider_Factory implements Factory<FleetProvider> {
  INSTANCE;

  @Override public FleetProvider get() {  
    return new FleetProvider();
  }

  public static Factory<FleetProvider> create() {
    return INSTANCE;
  }
}
