/*
 * Singleton enum factory that returns a new LocalRouteStore from each get.
 */
package com.wellaria.base.order;

import dagger.internal.Factory;

public enum LocalRouteStore_Factory implements Factory<LocalRouteStore> {
  INSTANCE;

  @Override
  public LocalRouteStore get() {
    return new LocalRouteStore();
  }

  public static Factory<LocalRouteStore> create() {
    return INSTANCE;
  }
}
