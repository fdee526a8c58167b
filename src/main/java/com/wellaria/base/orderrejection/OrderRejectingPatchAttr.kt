package com.wellaria.base.orderrejection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A driver's rejection of an order: the new status, the reason, remarks, and where the driver was.
 */
@JsonClass(generateAdapter = true)
data class OrderRejectingPatchAttr(
    @Json(name = "status")
    val status: String,
    @Json(name = "reasonId")
    val reasonId: String? = null,
    @Json(name = "remarks")
    val remarks: String? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "bearing")
    val bearing: String? = null
)
