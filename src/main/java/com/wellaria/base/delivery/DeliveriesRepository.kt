/*
 * Declares how a delivery's proof of arrival is reported, as a reactive Completable.
 */
package com.wellaria.base.delivery

import com.wellaria.base.data.LatLng
import app.model.Beacon
import io.reactivex.Completable

interface DeliveriesRepository {

    fun submitProofOfArrival(deliveryId: String, detectedBeacon: Beacon?, isBluetoothEnabled: Boolean, currentLatLng: LatLng?): Completable
}
