/*
 * Builds a JSON:API patch that marks a delivery as arrived at pickup and sends it through the
 * deliveries API. When a beacon was seen, the patch adds the beacon's identity and detection time.
 * Without a beacon, those fields fall back to DeliveriesPatchAttr's defaults. Coordinates are
 * formatted only when a location is given; otherwise lat and lng are passed as null.
 */
package com.wellaria.base.delivery

import com.wellaria.base.formatLatLngNumber
import com.wellaria.base.data.LatLng
import com.wellaria.remote.kraken.JsonApiPatchResource
import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.base.repository.DeliveriesApi
import com.wellaria.core.utils.DateUtils
import app.model.Beacon
import io.reactivex.Completable

/**
 * [DeliveriesRepository] implementation
 */
class RemoteDeliveriesRepository constructor(private val deliveriesApi: DeliveriesApi) : DeliveriesRepository {

    override fun submitProofOfArrival(deliveryId: String, detectedBeacon: Beacon?, isBluetoothEnabled: Boolean, currentLatLng: LatLng?): Completable {
        // A non-null beacon alone sets beaconDetected; the Bluetooth state is reported separately
        // and does not gate it.
        val attributes = if (detectedBeacon != null) {
            // The beacon is identified by uuid, major and minor joined with colons, for example
            // "uuid:12:7" for major 12 and minor 7.
            DeliveriesPatchAttr(
                    statusAfterCurrent = DeliveryStatus.PICKUP_ARRIVED.name,
                    bluetoothOn = isBluetoothEnabled,
                    beaconDetected = true,
                    beaconUUID = "${detectedBeacon.uuid}:${detectedBeacon.major}:${detectedBeacon.minor}",
                    beaconDetectedAt = DateUtils.timestampToISO8601(detectedBeacon.detectedAt),
                    lat = currentLatLng?.lat?.let { formatLatLngNumber(it) },
                    lng = currentLatLng?.lng?.let { formatLatLngNumber(it) }
            )
        } else {
            // Beacon UUID and detection time keep their default values
            DeliveriesPatchAttr(
                    statusAfterCurrent = DeliveryStatus.PICKUP_ARRIVED.name,
                    bluetoothOn = isBluetoothEnabled,
                    beaconDetected = false,
                    lat = currentLatLng?.lat?.let { formatLatLngNumber(it) },
                    lng = currentLatLng?.lng?.let { formatLatLngNumber(it) }
            )
        }

        // The resource id repeats deliveryId, so the body and the request name the same delivery.
        return deliveriesApi.patchDeliveries(deliveryId,
                body = JsonApiPatchSingleDocument(
                        data = JsonApiPatchResource(
                                type = "deliveries",
                                id = deliveryId,
                                attributes = attributes
                        )
                )
        )
    }
}
