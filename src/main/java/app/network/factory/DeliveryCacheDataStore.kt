package app.network.factory

import app.entity.ProofOfArrivalDeliveryEntity
import datasource.DeliveryCache
import datasource.DeliveryStore
import k.a.b
import k.a.q

/**
 * Open so each method can be overridden; every call is forwarded unchanged to deliveryCache.
 */
open class DeliveryCacheDataStore(private val deliveryCache: DeliveryCache) : DeliveryStore {
  open fun saveDeliveries(deliveries: List<ProofOfArrivalDeliveryEntity>): b {
    return deliveryCache.saveDeliveries(deliveries)
  }

  open fun saveTimestamp(timestamp: Long): b {
    return deliveryCache.saveTimestamp(timestamp)
  }

  /**
   * Keeps timestamp-then-id order here, matching DeliveryCache, so the two arguments must not be
   * swapped.
   */
  open fun saveTimestampForDelivery(timestamp: Long, deliveryId: String): b {
    return deliveryCache.saveTimestampForDelivery(timestamp, deliveryId)
  }

  open fun clearDeliveries(): b {
    return deliveryCache.clearDeliveries()
  }

  /**
   * Returns q, unlike the b returned by every write here.
   */
  open fun getDeliveries(): q<List<ProofOfArrivalDeliveryEntity>> {
    return deliveryCache.getDeliveries()
  }

  open fun deleteDelivery(deliveryId: String): b {
    return deliveryCache.deleteDelivery(deliveryId)
  }
}
