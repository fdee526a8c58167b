package com.wellaria.remote.kraken

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A resource of the newer document form: type, id and attributes, without relationships.
 */
@JsonClass(generateAdapter = true)
data class JsonApiNewResource<T>(
    @Json(name = "type")
    @Expose @SerializedName("type")
    val type: String = "",
    @Json(name = "id")
    @Expose @SerializedName("id")
    val id: String = "",
    @Json(name = "attributes")
    @Expose @SerializedName("attributes")
    val attributes: T? = null
)
