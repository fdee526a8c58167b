/*
 * Storage contract behind DeliveryCacheDataStore: every write and delete returns a Completable,
 * while the read returns an Observable carrying the whole list.
 */
package datasource

import app.entity.ProofOfArrivalDeliveryEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface DeliveryCache {

  fun saveTimestamp(timestamp: Long): Completable
  fun saveTimestampForDelivery(timestamp: Long, deliveryId: String): Completable
  fun saveDeliveries(deliveries: List<ProofOfArrivalDeliveryEntity>): Completable
  fun getDeliveries(): Observable<List<ProofOfArrivalDeliveryEntity>>
  fun clearDeliveries(): Completable
  fun deleteDelivery(deliveryId: String): Completable
}
