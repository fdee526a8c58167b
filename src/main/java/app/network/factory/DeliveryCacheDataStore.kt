/*
 * Wraps DeliveryCache, handing each call straight to it with the same arguments and returning its
 * Completable or Observable untouched, with nothing cached or changed here. The class and every
 * method are open so subclasses can override them, and since DeliveryStore has no members, none of
 * them are overrides.
 */
package app.network.factory

import app.entity.ProofOfArrivalDeliveryEntity
import datasource.DeliveryCache
import datasource.DeliveryStore
import io.reactivex.Completable
import io.reactivex.Observable

open class DeliveryCacheDataStore(private val deliveryCache: DeliveryCache) : DeliveryStore {
  open fun saveDeliveries(deliveries: List<ProofOfArrivalDeliveryEntity>): Completable {
    return deliveryCache.saveDeliveries(deliveries)
  }

  open fun saveTimestamp(timestamp: Long): Completable {
    return deliveryCache.saveTimestamp(timestamp)
  }

  /**
   * Ties the timestamp to one delivery id, unlike saveTimestamp, which takes no id.
   */
  open fun saveTimestampForDelivery(timestamp: Long, deliveryId: String): Completable {
    return deliveryCache.saveTimestampForDelivery(timestamp, deliveryId)
  }

  /**
   * Takes no id, unlike deleteDelivery, which is given one.
   */
  open fun clearDeliveries(): Completable {
    return deliveryCache.clearDeliveries()
  }

  /**
   * Returns Observable, unlike the Completable returned by every write here.
   */
  open fun getDeliveries(): Observable<List<ProofOfArrivalDeliveryEntity>> {
    return deliveryCache.getDeliveries()
  }

  open fun deleteDelivery(deliveryId: String): Completable {
    return deliveryCache.deleteDelivery(deliveryId)
  }
}
