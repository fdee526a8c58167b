/*
 * Fetches a FirebaseToken for a delivery ID, emitted once through a Single.
 */
package app.repository

import app.model.FirebaseToken

import io.reactivex.Single

interface DeliveryDetailApi {
    fun loadDeliveryDetail(deliveryId: String): Single<FirebaseToken>
}
