/*
 * Contract for loading the cached service-option map, keyed by string, as a Single.
 */
package com.wellaria.cache.repo

import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption
import io.reactivex.Single

interface ServiceOptionMapSource {
    fun getServiceOptionMap(): Single<Map<String, CachedServiceOption>>
}
