/*
 * Query result pairing a delivery row with every beacon whose deliveryId equals its own.
 */
package com.wellaria.cache.model

import androidx.room.Embedded
import androidx.room.Relation

data class CachedDeliveryAndBeacons(
    @Embedded
    var delivery: CachedDelivery,

    @Relation(
        parentColumn = "deliveryId",
        entityColumn = "deliveryId"
    )
    var deliveryBeacons: List<CachedBeacon> = emptyList()
)
