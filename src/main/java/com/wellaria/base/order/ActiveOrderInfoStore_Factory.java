/*
 * A single shared factory instance creates stores on demand.
 */
package com.wellaria.base.order;

import dagger.internal.Factory;

/**
 * Builds an ActiveOrderInfoStore, which needs nothing; the component scopes it.
 */
public final class ActiveOrderInfoStore_Factory implements Factory<ActiveOrderInfoStore> {
  private static final ActiveOrderInfoStore_Factory INSTANCE = new ActiveOrderInfoStore_Factory();

  @Override
  public ActiveOrderInfoStore get() {
    // Every call returns a new store; this factory keeps none of them.
    return new ActiveOrderInfoStore();
  }

  /**
   * Always returns the same INSTANCE, because the factory itself holds no state.
   */
  public static ActiveOrderInfoStore_Factory create() {
    return INSTANCE;
  }
}
