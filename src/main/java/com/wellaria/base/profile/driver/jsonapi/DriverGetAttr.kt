package com.wellaria.base.profile.driver.jsonapi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The driver as the JSON:API "drivers" resource gives it: whether the driver is on duty, and the
 * version of the terms and conditions the driver accepted.
 */
data class DriverGetAttr(
    @Expose @SerializedName("isAvailable") val isAvailable: Boolean = false,
    @Expose @SerializedName("termsConditionsVersion") val termsConditionsVersion: Int = 0
)
