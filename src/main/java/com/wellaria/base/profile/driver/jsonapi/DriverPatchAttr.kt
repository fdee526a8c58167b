package com.wellaria.base.profile.driver.jsonapi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A change to the driver resource: the terms and conditions version the driver has accepted.
 */
data class DriverPatchAttr(
    @Expose @SerializedName("termsConditionsVersion") val termsConditionsVersion: Int? = null
)
