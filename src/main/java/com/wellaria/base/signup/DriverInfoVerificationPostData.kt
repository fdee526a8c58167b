package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body that submits the first text answer of a field.
 */
data class DriverInfoVerificationPostData(
    @Expose @SerializedName("driverRegistrationInfoKey") val driverRegistrationInfoKey: String,
    @Expose @SerializedName("value") val value: String
)
