package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The driver's verification form as the server gives it: the fields asked for, and the answers
 * already submitted (what RemoteDriverVerificationStore.submitForm patches instead of posting).
 */
data class DriverInfoVerification(
    @Expose @SerializedName("formats") val formats: List<DriverInfoVerificationRecordsFormat> = emptyList(),
    @Expose @SerializedName("records") val records: List<DriverInfoVerificationRecord> = emptyList()
)
