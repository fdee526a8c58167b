package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body that replaces the text answer of a field already submitted.
 */
data class DriverInfoVerificationPatchData(
    @Expose @SerializedName("value") val value: String
)
