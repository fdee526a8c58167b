/*
 * create() always returns one shared factory, and each get() builds a fresh StringTypeAdapter,
 * which holds no state.
 */
package com.wellaria.base.serialization.adapter;

import dagger.internal.Factory;

public final class StringTypeAdapter_Factory implements Factory<StringTypeAdapter> {
  private static final StringTypeAdapter_Factory INSTANCE = new StringTypeAdapter_Factory();

  public static StringTypeAdapter_Factory create() {
    return INSTANCE;
  }

  public static StringTypeAdapter newInstance() {
    return new StringTypeAdapter();
  }

  @Override
  public StringTypeAdapter get() {
    return newInstance();
  }
}
