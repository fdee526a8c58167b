/*
 * Converts a delivery together with its beacons between the domain entity and Room's
 * delivery-plus-beacons pair, passing each beacon through the shared BeaconMapper. The delivery
 * fields go into a CachedDelivery, and an empty beacon list gives an empty relation list.
 */
package com.wellaria.cache.mapper

import com.wellaria.cache.model.CachedDelivery
import com.wellaria.cache.model.CachedDeliveryAndBeacons
import app.entity.ProofOfArrivalDeliveryEntity

class DeliveryMapper(
    private val beaconMapper: BeaconMapper
) : CacheMapper<CachedDeliveryAndBeacons, ProofOfArrivalDeliveryEntity> {

    fun toCachedDeliveryAndBeacons(entity: ProofOfArrivalDeliveryEntity): CachedDeliveryAndBeacons {
        // convert proofOfArrivalDeliveryEntity to cachedDeliveryAndBeacons
        return with(entity) {
            CachedDeliveryAndBeacons(
                delivery =
                        CachedDelivery(
                            deliveryId, isProofOfArrivalRequired,
                            proofOfArrivalMethod, pickupArrivedAt, status, deliveryStartTime
                        ),
                deliveryBeacons = beacons.map {
                    // When stored, the delivery row has to be inserted before these beacons,
                    // because the beacon foreign key requires an existing deliveryId.
                    beaconMapper.map(it)
                }
            )
        }
    }

    override fun mapFromCached(from: CachedDeliveryAndBeacons): ProofOfArrivalDeliveryEntity {
        // convert cachedDeliveryAndBeacons to proofOfArrivalDeliveryEntity
        return with(from) {
            // Beacons are the fourth argument here, between proofOfArrivalMethod and
            // pickupArrivedAt.
            ProofOfArrivalDeliveryEntity(
                delivery.deliveryId,
                delivery.isProofOfArrivalRequired,
                delivery.proofOfArrivalMethod,
                deliveryBeacons.map {
                    beaconMapper.mapFromCached(it)
                },
                delivery.pickupArrivedAt,
                delivery.status,
                delivery.deliveryStartTime
            )
        }
    }
}
