/*
 * Supplies ServiceOptionCacheImpl objects to the injector. Each one pairs a ServiceOptionMapSource
 * with a mapper that turns a string-keyed map of CachedServiceOption into a list of
 * ServiceOptionEntity.
 */
package com.wellaria.cache;

import app.data.mapper.Mapper;
import com.wellaria.cache.repo.ServiceOptionMapSource;
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption;

import app.entity.ServiceOptionEntity;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;
import java.util.Map;

public final class ServiceOptionCacheFactory implements Factory<ServiceOptionCacheImpl> {
  private final Provider<ServiceOptionMapSource> dataSourceProvider;

  /**
   * The mapper's input type, a map keyed by string, and its output type, an entity list, must
   * match what the cache constructor takes, because both are passed to it unchanged.
   */
  private final Provider<Mapper<Map<String, CachedServiceOption>, List<ServiceOptionEntity>>> mapperProvider;

  public ServiceOptionCacheFactory(Provider<ServiceOptionMapSource> dataSourceProvider,
      Provider<Mapper<Map<String, CachedServiceOption>, List<ServiceOptionEntity>>> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ServiceOptionCacheFactory create(
      Provider<ServiceOptionMapSource> dataSourceProvider,
      Provider<Mapper<Map<String, CachedServiceOption>, List<ServiceOptionEntity>>> mapperProvider) {
    return new ServiceOptionCacheFactory(dataSourceProvider, mapperProvider);
  }

  @Override
  public ServiceOptionCacheImpl get() {
    // Both providers are read on every call, so each get() builds a new cache object rather than
    // returning a held one.
    return new ServiceOptionCacheImpl(dataSourceProvider.get(), mapperProvider.get());
  }
}
