package com.wellaria.cache;

import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.cache.mapper.DeliveryMapper;

import h.c.e_2;

import l.a.a;

/**
 * Each get() call builds a new CacheRepository from whatever the two providers return at that
 * moment, so scoping is decided by the providers.
 */
public final class CacheRepositoryFactory implements e_2<CacheRepository> {
  private final a<WellariaDatabase> databaseProvider;

  private final a<DeliveryMapper> cacheMapperProvider;

  public CacheRepositoryFactory(a<WellariaDatabase> databaseProvider,
      a<DeliveryMapper> cacheMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.cacheMapperProvider = cacheMapperProvider;
  }

  public static CacheRepositoryFactory create(a<WellariaDatabase> databaseProvider,
      a<DeliveryMapper> cacheMapperProvider) {
    return new CacheRepositoryFactory(databaseProvider, cacheMapperProvider);
  }

  @Override
  public CacheRepository get() {
    // The database provider is asked first, then the mapper provider.
    return new CacheRepository(databaseProvider.get(), cacheMapperProvider.get());
  }
}
