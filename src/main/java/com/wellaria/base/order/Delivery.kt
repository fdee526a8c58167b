package com.wellaria.base.order

import com.wellaria.base.data.LatLng

/**
 * One delivery of a quote: where it starts and ends, and which proofs are required.
 */
data class Delivery(
    val startLocation: LatLng,
    val startAddressLanguage: String,
    val startAddress: String,
    val endLocation: LatLng,
    val endAddressLanguage: String,
    val endAddress: String,
    val isProofOfPickupRequired: Boolean,
    val isProofOfDeliveryRequired: Boolean
)
