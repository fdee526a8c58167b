package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A JSON:API document carrying a list of primary resources; absent keys fall back to empty lists or
 * null.
 */
@JsonClass(generateAdapter = true)
data class JsonApiCollectionDocument<T>(
    @Json(name = "errors")
    val errors: List<JsonApiError> = emptyList(),
    @Json(name = "links")
    val links: JsonApiLinks? = null,
    @Json(name = "data")
    val data: List<JsonApiResource<T>> = emptyList(),
    @Json(name = "included")
    val included: List<JsonApiResource<T>> = emptyList()
)
