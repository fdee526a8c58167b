package datasource

import app.entity.ProofOfArrivalDeliveryEntity
import k.a.b
import k.a.q

/**
 * Writes return b and the read returns q, so callers get completion and data types that differ.
 */
interface DeliveryCache {

  fun saveTimestamp(timestamp: Long): b
  fun saveTimestampForDelivery(timestamp: Long, deliveryId: String): b
  fun saveDeliveries(deliveries: List<ProofOfArrivalDeliveryEntity>): b
  fun getDeliveries(): q<List<ProofOfArrivalDeliveryEntity>>
  fun clearDeliveries(): b
  fun deleteDelivery(deliveryId: String): b
}
