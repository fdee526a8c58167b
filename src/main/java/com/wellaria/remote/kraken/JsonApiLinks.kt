package com.wellaria.remote.kraken

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The paging and related links of a document or relationship.
 */
@JsonClass(generateAdapter = true)
data class JsonApiLinks(
    @Json(name = "self")
    @Expose @SerializedName("self")
    val self: String = "",
    @Json(name = "prev")
    @Expose @SerializedName("prev")
    val prev: String = "",
    @Json(name = "next")
    @Expose @SerializedName("next")
    val next: String = "",
    @Json(name = "related")
    @Expose @SerializedName("related")
    val related: String = ""
)
