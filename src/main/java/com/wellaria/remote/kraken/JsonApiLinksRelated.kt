package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A related link given as an object with its href.
 */
@JsonClass(generateAdapter = true)
data class JsonApiLinksRelated(
    @Json(name = "href")
    val href: String = ""
)
