/*
 * Describes a JSON:API response document whose "data" member is an array of resources of type T,
 * together with the top-level "errors", "links" and "included" members that Gson binds by their
 * serialized names.
 */
package com.wellaria.base.data.jsonapi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.wellaria.remote.kraken.JsonApiError
import com.wellaria.remote.kraken.JsonApiLinks
import com.wellaria.remote.kraken.JsonApiResource

/**
 * Every parameter has a default, so keys missing from the payload leave empty lists or null links;
 * only data and links are nullable.
 */
data class JsonApiCollectionDocument<T>(
    @Expose
    @SerializedName("errors")
    val errors: List<JsonApiError> = listOf(),
    @Expose
    @SerializedName("links")
    val links: JsonApiLinks? = null,
    @Expose
    @SerializedName("data")
    val data: List<JsonApiResource<T>>? = listOf(),
    @Expose
    @SerializedName("included")
    val included: List<JsonApiResource<*>> = listOf()
)
