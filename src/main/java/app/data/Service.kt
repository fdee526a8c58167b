/*
 * Keeps the watched deliveries in the cache store from the provider. The beacon list mapper turns
 * each model into an entity on save and each entity back into a model on read. Disposal picks one
 * of three cache calls by the parameter's kind, and a beacon detection time is stored against its
 * delivery id.
 */
package app.data

import app.data.mapper.BeaconListMapper
import app.model.ProofOfArrivalDelivery
import app.network.factory.DeliveryCacheDataStoreProvider
import app.repository.DeliveryRepository
import app.repository.DeliveryRepository.DisposeDeliveriesParam
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The stored deliveries whose proof of arrival is watched for, kept in the delivery cache and
 * mapped to and from the model by the list mapper.
 */
class Service(
    private val beaconListMapper: BeaconListMapper,
    private val deliveryCacheDataStoreProvider: DeliveryCacheDataStoreProvider
) : DeliveryRepository {

  override fun getDeliveries(): Observable<List<ProofOfArrivalDelivery>> {
    // Every list the cache emits is mapped element by element, so an empty cached list comes out
    // as an empty list.
    return deliveryCacheDataStoreProvider.deliveryCacheDataStore.getDeliveries()
        .map { deliveries -> deliveries.map { beaconListMapper.map(it) } }
  }

  override fun saveDelivery(deliveries: List<ProofOfArrivalDelivery>): Completable {
    return deliveryCacheDataStoreProvider.deliveryCacheDataStore
        .saveDeliveries(deliveries.map { beaconListMapper.toEntity(it) })
  }

  /**
   * An expiry time goes to the cache as the time before which stored deliveries are dropped.
   */
  override fun disposeDeliveries(param: DisposeDeliveriesParam): Completable {
    val store = deliveryCacheDataStoreProvider.deliveryCacheDataStore
    // The when is the result and has no else, so it must cover every DisposeDeliveriesParam kind;
    // a new kind needs its own branch here.
    return when (param) {
      is DisposeDeliveriesParam.DeliveryId -> store.deleteDelivery(param.deliveryId)
      is DisposeDeliveriesParam.All -> store.clearDeliveries()
      is DisposeDeliveriesParam.ExpiryTime -> store.saveTimestamp(param.time)
    }
  }

  override fun updateBeaconDetection(detectionTime: Long, deliveryId: String): Completable {
    return deliveryCacheDataStoreProvider.deliveryCacheDataStore
        .saveTimestampForDelivery(detectionTime, deliveryId)
  }
}
