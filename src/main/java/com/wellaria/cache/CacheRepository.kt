/*
 * Persists proof-of-arrival deliveries and their beacons in the Room database and reads them back
 * as entities, with DeliveryMapper converting in both directions. Every Completable here wraps DAO
 * work in fromAction. Nothing touches the database until subscription, and a second subscription
 * repeats the work. An exception thrown by a DAO arrives as onError instead of escaping the
 * caller.
 */
package com.wellaria.cache

import app.entity.ProofOfArrivalDeliveryEntity
import com.wellaria.cache.db.WellariaDatabase
import com.wellaria.cache.mapper.DeliveryMapper
import datasource.DeliveryCache
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The Room side of the delivery cache: deliveries with their beacons, kept for proof of arrival.
 * Each write runs when the Completable is subscribed.
 */
class CacheRepository(
    private val database: WellariaDatabase,
    private val mapper: DeliveryMapper
) : DeliveryCache {

    /**
     * Deliveries that started before the given time are dropped (their beacons go with them).
     */
    override fun saveTimestamp(timestamp: Long): Completable {
        return Completable.fromAction { database.cachedDeliveryDao().deleteOlderThan(timestamp) }
    }

    /**
     * Stamps the detection time on the delivery's beacons not yet detected.
     */
    override fun saveTimestampForDelivery(timestamp: Long, deliveryId: String): Completable {
        return Completable.fromAction { database.cachedBeaconDao().updateBeacon(timestamp, deliveryId) }
    }

    /**
     * Each delivery row is written before its beacons, which refer to it.
     */
    override fun saveDeliveries(deliveries: List<ProofOfArrivalDeliveryEntity>): Completable {
        return Completable.fromAction {
            database.runInTransaction {
                // runInTransaction makes the batch atomic: if any insert throws, Room rolls back
                // every delivery and beacon row written so far. A partial batch never persists,
                // and an empty list commits nothing.
                deliveries.map { mapper.toCachedDeliveryAndBeacons(it) }.forEach {
                    database.cachedDeliveryDao().insertDelivery(it.delivery)
                    database.cachedBeaconDao().insertBeacons(it.deliveryBeacons)
                }
            }
        }
    }

    override fun getDeliveries(): Observable<List<ProofOfArrivalDeliveryEntity>> {
        // Each result list is converted row by row through mapFromCached, then exposed as an
        // Observable.
        return database.cachedBeaconDao().loadDeliveriesWithBeacons()
            .map { deliveries -> deliveries.map { mapper.mapFromCached(it) } }
            .toObservable()
    }

    override fun clearDeliveries(): Completable {
        return Completable.fromAction { database.cachedDeliveryDao().deleteAll() }
    }

    override fun deleteDelivery(deliveryId: String): Completable {
        return Completable.fromAction { database.cachedDeliveryDao().deleteByDeliveryId(deliveryId) }
    }
}
