/*
 * Dagger factory for the strategy. create() always returns one shared factory, while every get()
 * builds a new SerializationExclusionStrategy, which has no fields of its own.
 */
package com.wellaria.base.serialization;

import dagger.internal.Factory;

public final class SerializationExclusionStrategy_Factory implements Factory<SerializationExclusionStrategy> {
  private static final SerializationExclusionStrategy_Factory INSTANCE = new SerializationExclusionStrategy_Factory();

  public static SerializationExclusionStrategy_Factory create() {
    return INSTANCE;
  }

  public static SerializationExclusionStrategy newInstance() {
    return new SerializationExclusionStrategy();
  }

  @Override
  public SerializationExclusionStrategy get() {
    return newInstance();
  }
}
