package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body that replaces the photo of a field already submitted, as a base64 data URI.
 */
data class DriverInfoVerificationPatchBase64Data(
    @Expose @SerializedName("value") val value: String
)
