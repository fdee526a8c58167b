package com.wellaria.remote.kraken

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A JSON:API resource as the server sends it: type, id, the attributes of type T and its
 * relationships.
 */
@JsonClass(generateAdapter = true)
data class JsonApiResource<T>(
    @Json(name = "type")
    @Expose @SerializedName("type")
    val type: String = "",
    @Json(name = "id")
    @Expose @SerializedName("id")
    val id: String = "",
    @Json(name = "attributes")
    @Expose @SerializedName("attributes")
    val attributes: T? = null,
    @Json(name = "relationship")
    @Expose @SerializedName("relationship")
    val relationships: Map<String, JsonApiRelationship> = emptyMap()
)
