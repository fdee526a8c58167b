/*
 * Models a JSON document with one primary resource of type T, plus errors, links and untyped
 * included resources; lists default to empty, others to null.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonApiSingleDocument<T>(
    @Json(name = "errors")
    val errors: List<JsonApiError> = emptyList(),
    @Json(name = "links")
    val links: JsonApiLinks? = null,
    @Json(name = "data")
    val data: JsonApiResource<T>? = null,
    @Json(name = "included")
    val included: List<JsonApiResource<Any>> = emptyList()
)
