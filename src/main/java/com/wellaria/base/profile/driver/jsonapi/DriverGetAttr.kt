package com.wellaria.base.profile.driver.jsonapi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in driver as the driver resource gives it: whether on duty, and the version of the terms accepted.
 */
@JsonClass(generateAdapter = true)
data class DriverGetAttr(
    @Json(name = "isAvailable")
    @Expose @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @Json(name = "termsConditionsVersion")
    @Expose @SerializedName("termsConditionsVersion")
    val termsConditionsVersion: Int
)
