package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The default null lets a document with no data key still deserialize.
 */
@JsonClass(generateAdapter = true)
data class JsonApiNewSingleDocument<T> (
        @Json(name = "data")
        val data: JsonApiNewResource<T>? = null
)
