/*
 * Builds a CacheRepository for the injector from two providers, one for the database and one for
 * the delivery mapper, and resolves both only when get() is called.
 */
package com.wellaria.cache;

import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.cache.mapper.DeliveryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheRepositoryFactory implements Factory<CacheRepository> {
  private final Provider<WellariaDatabase> databaseProvider;

  private final Provider<DeliveryMapper> cacheMapperProvider;

  public CacheRepositoryFactory(Provider<WellariaDatabase> databaseProvider,
      Provider<DeliveryMapper> cacheMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.cacheMapperProvider = cacheMapperProvider;
  }

  public static CacheRepositoryFactory create(Provider<WellariaDatabase> databaseProvider,
      Provider<DeliveryMapper> cacheMapperProvider) {
    return new CacheRepositoryFactory(databaseProvider, cacheMapperProvider);
  }

  @Override
  public CacheRepository get() {
    // Each call reads both providers again and returns a new repository, so whether the database
    // and mapper are shared depends on how those providers are bound.
    return new CacheRepository(databaseProvider.get(), cacheMapperProvider.get());
  }
}
