/*
 * Stores and streams proof-of-arrival deliveries; saving, disposing and beacon-detection updates
 * signal only completion or error.
 */
package app.repository

import app.model.ProofOfArrivalDelivery

import io.reactivex.Completable
import io.reactivex.Observable

interface DeliveryRepository {
    fun getDeliveries(): Observable<List<ProofOfArrivalDelivery>>
    fun saveDelivery(deliveries: List<ProofOfArrivalDelivery>): Completable
    fun disposeDeliveries(param: DisposeDeliveriesParam): Completable
    fun updateBeaconDetection(detectionTime: Long, deliveryId: String): Completable

    /**
     * Selects what disposeDeliveries removes: one delivery by ID, deliveries by an expiry time, or
     * all of them.
     */
    sealed class DisposeDeliveriesParam {
        data class DeliveryId(val deliveryId: String): DisposeDeliveriesParam()
        data class ExpiryTime(val time: Long): DisposeDeliveriesParam()
        object All: DisposeDeliveriesParam()
    }
}
