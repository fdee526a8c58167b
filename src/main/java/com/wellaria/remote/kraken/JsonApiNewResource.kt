package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A resource of the newer document form: type, id and attributes, without relationships.
 */
@JsonClass(generateAdapter = true)
data class JsonApiNewResource<T>(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "attributes")
    val attributes: T? = null
)
