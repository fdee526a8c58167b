/*
 * Room database with the delivery and beacon tables, handing out one DAO for each. The companion
 * keeps a single instance per process, built on first request in a file named wellariaRoom.db from
 * the application context.
 */
package com.wellaria.cache.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.wellaria.cache.dao.CachedBeaconDao
import com.wellaria.cache.dao.CachedDeliveryDao
import com.wellaria.cache.model.CachedBeacon
import com.wellaria.cache.model.CachedDelivery

@Database(
    entities = [
        CachedDelivery::class,
        CachedBeacon::class
    ],
    version = 4
)
abstract class WellariaDatabase : RoomDatabase() {
    abstract fun cachedDeliveryDao(): CachedDeliveryDao
    abstract fun cachedBeaconDao(): CachedBeaconDao

    companion object {
        private var instance: WellariaDatabase? = null
        private val lock = Any()

        fun getDatabase(context: Context): WellariaDatabase {
            if (instance == null) {
                synchronized(lock) {
                    // Checked again under the lock so a thread that waited behind the builder
                    // reuses its instance instead of creating a second one.
                    if (instance == null)
                        // use application context for getting database
                        instance = Room.databaseBuilder(context.applicationContext,
                                WellariaDatabase::class.java, "wellariaRoom.db").build()
                    return instance as WellariaDatabase
                }
            }
            return instance as WellariaDatabase
        }
    }
}
