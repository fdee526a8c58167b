/*
 * Holds one optional resource under the JSON key data, annotated for both Moshi's generated
 * adapter and Gson.
 */
package com.wellaria.remote.kraken

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonApiNewSingleDocument<T> (
        @Json(name = "data")
        @Expose @SerializedName("data")
        val data: JsonApiNewResource<T>? = null
)
