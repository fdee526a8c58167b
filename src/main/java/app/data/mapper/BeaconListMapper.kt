/*
 * Converts a proof-of-arrival delivery between its entity and domain forms in both directions,
 * copying scalar fields as they are and handing each beacon to BeaconMapper. Both paths copy the
 * same seven fields, so converting one way and back returns the same field values.
 */
package app.data.mapper

import app.entity.ProofOfArrivalDeliveryEntity
import app.model.ProofOfArrivalDelivery

open class BeaconListMapper(private val beaconMapper: BeaconMapper):
    Mapper<ProofOfArrivalDeliveryEntity, ProofOfArrivalDelivery> {

    override fun map(entity: ProofOfArrivalDeliveryEntity): ProofOfArrivalDelivery {
        return ProofOfArrivalDelivery(
            deliveryId = entity.deliveryId,
            isProofOfArrivalRequired = entity.isProofOfArrivalRequired,
            proofOfArrivalMethod = entity.proofOfArrivalMethod,
            beacons = entity.beacons.map { beaconMapper.map(it) },
            pickupArrivedAt = entity.pickupArrivedAt,
            status = entity.status,
            deliveryStartTime = entity.deliveryStartTime,
        )
    }

    /**
     * Beacons are converted element by element, keeping list order; an empty beacon list yields an
     * empty one.
     */
    open fun toEntity(domain: ProofOfArrivalDelivery): ProofOfArrivalDeliveryEntity {
        return ProofOfArrivalDeliveryEntity(
            deliveryId = domain.deliveryId,
            isProofOfArrivalRequired = domain.isProofOfArrivalRequired,
            proofOfArrivalMethod = domain.proofOfArrivalMethod,
            beacons = domain.beacons.map { beaconMapper.toEntity(it) },
            pickupArrivedAt = domain.pickupArrivedAt,
            status = domain.status,
            deliveryStartTime = domain.deliveryStartTime,
        )
    }
}
