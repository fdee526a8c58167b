package com.wellaria.cache

import com.wellaria.cache.mapper.CacheMapper
import com.wellaria.cache.sharedpreferences.dao.CitySharedPreferencesDao
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption
import com.wellaria.data.model.ServiceOptionEntity
import datasource.ServiceOptionCache
import io.reactivex.Single

class ServiceOptionCacheImpl(
    private val citySharedPreferencesDao: CitySharedPreferencesDao,
    private val mapper: CacheMapper<@JvmSuppressWildcards Map<String, CachedServiceOption>, @JvmSuppressWildcards List<ServiceOptionEntity>>
) : ServiceOptionCache {
    override fun getServiceOptions(): Single<List<ServiceOptionEntity>> {
        // Reads the map from the city preferences lazily on subscribe; the mapper turns it into a
        // list, so keys are dropped and order follows the mapper.
        return citySharedPreferencesDao.getServiceOptionMap()
            .map { mapper.mapFromCached(it) }
    }
}
