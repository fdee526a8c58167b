package com.wellaria.remote.model

import com.squareup.moshi.JsonClass

/**
 * The attributes of a driver order status update: the new status, the driver's position and
 * bearing, and the signature when one was collected.
 */
@JsonClass(generateAdapter = true)
data class RemoteAttributes(
    val status: String,
    val driverLatitude: String,
    val driverLongitude: String,
    val driverBearing: String,
    val signature: RemoteSignature? = null
)
