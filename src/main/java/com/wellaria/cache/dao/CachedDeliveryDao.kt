/*
 * Room writes for the delivery table; every delete also removes the matching beacon rows through
 * the beacon table's cascading foreign key.
 */
package com.wellaria.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.wellaria.cache.model.CachedDelivery

@Dao
abstract class CachedDeliveryDao {
    @Insert
    abstract fun insertDelivery(cachedDelivery: CachedDelivery)

    @Query("DELETE FROM delivery WHERE deliveryId = :deliveryId")
    abstract fun deleteByDeliveryId(deliveryId: String)

    @Query("DELETE FROM delivery")
    abstract fun deleteAll()

    /**
     * Strict comparison: for startTime 1000, a delivery starting at 999 is deleted and one
     * starting at 1000 is kept.
     */
    @Query("DELETE FROM delivery WHERE deliveryStartTime < :startTime")
    abstract fun deleteOlderThan(startTime: Long)
}
