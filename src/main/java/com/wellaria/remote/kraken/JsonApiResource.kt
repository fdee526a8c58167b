package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A JSON:API resource as the server sends it: type, id, the attributes of type T and its
 * relationships.
 */
@JsonClass(generateAdapter = true)
data class JsonApiResource<T>(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "attributes")
    val attributes: T? = null,
    @Json(name = "relationship")
    val relationships: Map<String, JsonApiRelationship> = emptyMap()
)
