/*
 * Supplies ServiceOptionMapAdapter through Dagger. create always hands back one shared factory
 * object, while each get builds a separate adapter with no dependencies.
 */
package com.wellaria.cache.sharedpreferences.serviceoption;

import dagger.internal.Factory;

/**
 * Builds the adapter that reads the stored service option map, which needs nothing.
 */
public final class ServiceOptionMapperFactory implements Factory<ServiceOptionMapAdapter> {
  private static final ServiceOptionMapperFactory INSTANCE = new ServiceOptionMapperFactory();

  @Override
  public ServiceOptionMapAdapter get() {
    return new ServiceOptionMapAdapter();
  }

  public static ServiceOptionMapperFactory create() {
    return INSTANCE;
  }
}
