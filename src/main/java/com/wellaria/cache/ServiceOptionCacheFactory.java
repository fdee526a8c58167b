package com.wellaria.cache;

import com.wellaria.cache.mapper.Mapper;
import com.wellaria.cache.repo.ServiceOptionMapSource;
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption;

import app.entity.ServiceOption2;

import h.c.e_2;

import l.a.a;

import java.util.List;
import java.util.Map;

/**
 * Each get() call builds a new ServiceOptionCacheImpl, so the cache's lifetime is set by whoever
 * holds the result.
 */
public final class ServiceOptionCacheFactory implements e_2<ServiceOptionCacheImpl> {
  private final a<ServiceOptionMapSource> dataSourceProvider;

  /**
   * The mapper converts the stored map of cached options keyed by string into the entity list, so
   * its type parameters must match ServiceOptionMapSource's stored form.
   */
  private final a<Mapper<Map<String, CachedServiceOption>, List<ServiceOption2>>> storeProvider;

  public ServiceOptionCacheFactory(a<ServiceOptionMapSource> dataSourceProvider,
      a<Mapper<Map<String, CachedServiceOption>, List<ServiceOption2>>> storeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.storeProvider = storeProvider;
  }

  public static ServiceOptionCacheFactory create(
      a<ServiceOptionMapSource> dataSourceProvider,
      a<Mapper<Map<String, CachedServiceOption>, List<ServiceOption2>>> storeProvider) {
    return new ServiceOptionCacheFactory(dataSourceProvider, storeProvider);
  }

  @Override
  public ServiceOptionCacheImpl get() {
    // Both providers are read on every call, so a provider that builds fresh objects gives each
    // cache its own source and mapper.
    return new ServiceOptionCacheImpl(dataSourceProvider.get(), storeProvider.get());
  }
}
