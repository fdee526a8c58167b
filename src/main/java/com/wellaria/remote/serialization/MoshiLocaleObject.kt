package com.wellaria.remote.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One translation of a translated text as the server sends it: the language code and its value.
 */
@JsonClass(generateAdapter = true)
data class MoshiLocaleObject(
    @Json(name = "language")
    val language: String = "",
    @Json(name = "value")
    val value: String = ""
)
