/*
 * create() always returns one shared factory, and each get() builds a fresh BigDecimalAdapter,
 * which holds no state.
 */
package com.wellaria.base.serialization.adapter;

import dagger.internal.Factory;

public final class BigDecimalAdapter_Factory implements Factory<BigDecimalAdapter> {
  private static final BigDecimalAdapter_Factory INSTANCE = new BigDecimalAdapter_Factory();

  public static BigDecimalAdapter_Factory create() {
    return INSTANCE;
  }

  public static BigDecimalAdapter newInstance() {
    return new BigDecimalAdapter();
  }

  @Override
  public BigDecimalAdapter get() {
    return newInstance();
  }
}
