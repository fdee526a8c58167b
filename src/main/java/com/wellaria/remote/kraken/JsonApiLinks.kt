package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The paging and related links of a document or relationship.
 */
@JsonClass(generateAdapter = true)
data class JsonApiLinks(
    @Json(name = "self")
    val self: String = "",
    @Json(name = "prev")
    val prev: String = "",
    @Json(name = "next")
    val next: String = "",
    @Json(name = "related")
    val related: String = ""
)
