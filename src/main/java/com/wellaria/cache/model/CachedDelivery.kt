/*
 * Room row for one delivery, keyed by deliveryId.
 */
package com.wellaria.cache.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "delivery",
    indices = [Index(
        value = ["deliveryId"],
        unique = true)]
)

/**
 * A second insert with an existing deliveryId fails, since Room's default insert aborts on key
 * conflicts.
 */
data class CachedDelivery(
    @PrimaryKey var deliveryId: String,
    var isProofOfArrivalRequired: Boolean,
    var proofOfArrivalMethod: String,
    var pickupArrivedAt: Long,
    var status: String,
    val deliveryStartTime: Long
)
