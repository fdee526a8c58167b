package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What the driver entered in one field of the verification form (text, a date, or the path of a
 * picked photo), kept between visits; dirty until it has been sent.
 */
data class DriverVerificationInputtedValue(
    @Expose @SerializedName("value") val value: String = "",
    @Expose @SerializedName("isDirty") val isDirty: Boolean = false
)
