/*
 * Room row for one beacon, tied to its delivery; deleting the delivery removes its beacons, and
 * the deliveryId index serves those lookups.
 */
package com.wellaria.cache.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "beacon",
    foreignKeys = [ForeignKey(
        entity = CachedDelivery::class,
        parentColumns = ["deliveryId"],
        childColumns = ["deliveryId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["deliveryId"])]
)
/**
 * detectedAt defaults to 0 when not given; updateBeacon overwrites it.
 */
data class CachedBeacon(
    @PrimaryKey(autoGenerate = true) var beaconId: Long = 0,
    var uuid : String,
    var major : Int,
    var minor : Int,
    var deliveryId : String,
    var detectedAt : Long = 0
)
