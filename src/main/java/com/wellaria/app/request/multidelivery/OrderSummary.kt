/*
 * Summary row with the vehicle type, its image URL, and parcel and stop counts.
 */
package com.wellaria.app.request.multidelivery

data class OrderSummary(
    val vehicleType: String,
    val vehicleTypeImageUrl: String,
    val numberOfParcels: Int,
    val numberOfStops: Int
) : MultiDeliveryDetailListItemType()
