/*
 * Supplies BeaconMapper through Dagger's Factory. The single factory object returned by create
 * serves every request, while each get still builds a separate mapper.
 */
package com.wellaria.cache.mapper;

import dagger.internal.Factory;

/**
 * Builds the beacon mapper (cached beacon to beacon entity), which needs nothing.
 */
public final class EntityMapperFactory implements Factory<BeaconMapper> {
  private static final EntityMapperFactory INSTANCE = new EntityMapperFactory();

  @Override
  public BeaconMapper get() {
    return new BeaconMapper();
  }

  public static EntityMapperFactory create() {
    return INSTANCE;
  }
}
