package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One submitted answer of the verification form, named by the key of its field.
 */
data class DriverInfoVerificationRecord(
    @Expose @SerializedName("driverRegistrationInfoKey") val driverRegistrationInfoKey: String = "",
    @Expose @SerializedName("value") val value: String? = null
)
