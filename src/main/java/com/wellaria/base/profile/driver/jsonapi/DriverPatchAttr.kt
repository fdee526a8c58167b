package com.wellaria.base.profile.driver.jsonapi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The driver fields an update sends; those left null are not changed.
 */
@JsonClass(generateAdapter = true)
data class DriverPatchAttr(
    @Json(name = "isAvailable")
    @Expose @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,
    @Json(name = "termsConditionsVersion")
    @Expose @SerializedName("termsConditionsVersion")
    val termsConditionsVersion: Int? = null
)
