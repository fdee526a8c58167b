/*
 * Describes a JSON:API document whose "data" member holds at most one resource of type T, beside
 * errors, links and side-loaded "included" resources. Errors and links also carry ExcludeInJson,
 * unlike data and included.
 */
package com.wellaria.base.data.jsonapi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.wellaria.base.serialization.ExcludeInJson
import com.wellaria.remote.kraken.JsonApiError
import com.wellaria.remote.kraken.JsonApiLinks
import com.wellaria.remote.kraken.JsonApiResource

/**
 * Data defaults to null rather than an empty value, so callers must handle a document without a
 * primary resource; included is typed JsonApiResource<Any>.
 */
data class JsonApiSingleDocument<T>(
    @Expose
    @SerializedName("errors")
    @ExcludeInJson
    val errors: List<JsonApiError> = listOf(),
    @Expose
    @SerializedName("links")
    @ExcludeInJson
    val links: JsonApiLinks? = null,
    @Expose
    @SerializedName("data")
    val data: JsonApiResource<T>? = null,
    @Expose
    @SerializedName("included")
    val included: List<JsonApiResource<Any>> = listOf()
)
