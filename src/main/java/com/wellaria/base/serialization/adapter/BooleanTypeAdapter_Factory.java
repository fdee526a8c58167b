/*
 * create() always returns one shared factory, and each get() builds a fresh BooleanTypeAdapter,
 * which holds no state.
 */
package com.wellaria.base.serialization.adapter;

import dagger.internal.Factory;

public final class BooleanTypeAdapter_Factory implements Factory<BooleanTypeAdapter> {
  private static final BooleanTypeAdapter_Factory INSTANCE = new BooleanTypeAdapter_Factory();

  public static BooleanTypeAdapter_Factory create() {
    return INSTANCE;
  }

  public static BooleanTypeAdapter newInstance() {
    return new BooleanTypeAdapter();
  }

  @Override
  public BooleanTypeAdapter get() {
    return newInstance();
  }
}
