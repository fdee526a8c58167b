/*
 * Room access to the beacon table: bulk insert, a reactive read of every delivery with its
 * beacons, and a timestamp update matched by uuid.
 */
package com.wellaria.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.wellaria.cache.model.CachedBeacon
import com.wellaria.cache.model.CachedDeliveryAndBeacons
import io.reactivex.Flowable

@Dao
abstract class CachedBeaconDao {

    @Insert
    abstract fun insertBeacons(beaconsList: List<CachedBeacon>)

    @Transaction
    @Query("SELECT * FROM delivery")
    abstract fun loadDeliveriesWithBeacons(): Flowable<List<CachedDeliveryAndBeacons>>

    /**
     * SQLite LIKE matches ASCII case-insensitively, and any % or _ in the argument acts as a
     * wildcard.
     */
    @Query("UPDATE beacon SET detectedAt =:detectedAt WHERE uuid like :beaconUUID")
    abstract fun updateBeacon(detectedAt: Long, beaconUUID: String)
}
