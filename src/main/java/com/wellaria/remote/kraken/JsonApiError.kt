package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of a JSON:API document's "errors" list.
 */
@JsonClass(generateAdapter = true)
data class JsonApiError(
    @Json(name = "status")
    val status: String = "",
    @Json(name = "code")
    val code: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "detail")
    val detail: String = ""
)
