package app.repository

import app.model.FirebaseToken

import k.a.w

/**
 * The result type is named FirebaseToken even though the call loads a delivery's detail.
 */
interface DeliveryDetailApi {
    fun loadDeliveryDetail(deliveryId: String): w<FirebaseToken>
}
