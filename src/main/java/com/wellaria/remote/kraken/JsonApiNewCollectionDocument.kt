package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A document of the newer form carrying a list of resources.
 */
@JsonClass(generateAdapter = true)
data class JsonApiNewCollectionDocument<T>(
    @Json(name = "data")
    val data: List<JsonApiNewResource<T>> = emptyList()
)
