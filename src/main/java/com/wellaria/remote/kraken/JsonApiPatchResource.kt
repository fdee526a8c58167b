package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The resource sent in a PATCH body: its type, id and only the attributes that change.
 */
@JsonClass(generateAdapter = true)
data class JsonApiPatchResource<T>(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "attributes")
    val attributes: T? = null
)
