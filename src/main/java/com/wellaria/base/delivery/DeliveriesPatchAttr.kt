package com.wellaria.base.delivery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The attributes of a delivery that a proof of arrival changes: the status it moves to, and the
 * evidence of the driver's presence (Bluetooth state, the beacon detected and when, the location).
 */
data class DeliveriesPatchAttr(
    @Expose
    @SerializedName("statusAfterCurrent")
    val statusAfterCurrent: String,
    @Expose
    @SerializedName("bluetoothOn")
    val bluetoothOn: Boolean,
    @Expose
    @SerializedName("beaconDetected")
    val beaconDetected: Boolean,
    @Expose
    @SerializedName("beaconUUID")
    val beaconUUID: String? = null,
    @Expose
    @SerializedName("beaconDetectedAt")
    val beaconDetectedAt: String? = null,
    @Expose
    @SerializedName("lat")
    val lat: String? = null,
    @Expose
    @SerializedName("lng")
    val lng: String? = null
)
