package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A resource identifier inside a relationship: only its type and id.
 */
@JsonClass(generateAdapter = true)
data class JsonApiData(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "id")
    val id: String = ""
)
