package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body that submits the first photo of a field, as a base64 data URI.
 */
data class DriverInfoVerificationPostBase64Data(
    @Expose @SerializedName("driverRegistrationInfoKey") val driverRegistrationInfoKey: String,
    @Expose @SerializedName("value") val value: String
)
