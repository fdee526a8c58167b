package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.wellaria.remote.serialization.SingleToArray

/**
 * A relationship of a resource; "data" may come as one identifier or a list, and is read as a list.
 */
@JsonClass(generateAdapter = true)
data class JsonApiRelationship(
    @Json(name = "links")
    val links: JsonApiLinks = JsonApiLinks(),
    @SingleToArray
    @Json(name = "data")
    val data: List<JsonApiData> = emptyList()
)
