package com.wellaria.cache.mapper

/**
 * C is only consumed and E only produced, hence in and out variance.
 */
interface CacheMapper<in C : Any, out E : Any> {
    // convert cached db contract to entity contract
    fun mapFromCached(from: C): E

}
