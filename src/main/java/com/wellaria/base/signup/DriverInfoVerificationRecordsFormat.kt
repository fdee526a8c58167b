package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One field of the verification form: its key, title, hint texts, kind ("PHOTO", "DATETIME" or
 * text) and, for text, the most characters sent.
 */
data class DriverInfoVerificationRecordsFormat(
    @Expose @SerializedName("driverRegistrationInfoKey") val driverRegistrationInfoKey: String = "",
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("example") val example: String? = null,
    @DriverInfoVerificationRecordsFormatType
    @Expose @SerializedName("type") val type: String = "",
    @Expose @SerializedName("length") val length: Int = 0
)
