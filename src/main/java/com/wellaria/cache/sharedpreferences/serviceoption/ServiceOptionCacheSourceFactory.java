/*
 * Supplies CachedServiceOptionMapper through Dagger. The single factory object from create serves
 * every request, and each get returns a separate mapper because the mapper takes no arguments.
 */
package com.wellaria.cache.sharedpreferences.serviceoption;

import dagger.internal.Factory;

/**
 * Builds the mapper from the stored service option map to the service option entities, which
 * needs nothing.
 */
public final class ServiceOptionCacheSourceFactory implements Factory<CachedServiceOptionMapper> {
  private static final ServiceOptionCacheSourceFactory INSTANCE = new ServiceOptionCacheSourceFactory();

  @Override
  public CachedServiceOptionMapper get() {
    return new CachedServiceOptionMapper();
  }

  public static ServiceOptionCacheSourceFactory create() {
    return INSTANCE;
  }
}
