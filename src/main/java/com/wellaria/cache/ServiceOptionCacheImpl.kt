/*
 * Reads the stored service option map from the map source and converts it to a list of entities
 * with the injected mapper, delivering the list through a Single.
 */
package com.wellaria.cache

import app.data.mapper.Mapper
import com.wellaria.cache.repo.ServiceOptionMapSource
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption
import app.entity.ServiceOptionEntity
import datasource.ServiceOptionCache
import io.reactivex.Single

class ServiceOptionCacheImpl(
    private val citySharedPreferencesDao: ServiceOptionMapSource,
    private val mapper: Mapper<@JvmSuppressWildcards Map<String, CachedServiceOption>, @JvmSuppressWildcards List<ServiceOptionEntity>>
) : ServiceOptionCache {
    /**
     * Mapping runs on subscription, so an exception thrown by the mapper arrives as the Single's
     * error.
     */
    override fun getServiceOptions(): Single<List<ServiceOptionEntity>> {
        return citySharedPreferencesDao.getServiceOptionMap()
            .map { mapper.map(it) }
    }
}
