/*
 * Translates beacons between the entity and domain models; both directions copy the same six
 * fields, so converting one way and back yields the same values.
 */
package app.data.mapper

import app.entity.BeaconEntity
import app.model.Beacon

open class BeaconMapper : Mapper<BeaconEntity, Beacon> {

    /**
     * Domain-ward conversion, used by BeaconListMapper for every beacon in a delivery's list; it
     * adds no defaults or checks.
     */
    override fun map(entity: BeaconEntity): Beacon {
        return Beacon(
            beaconId = entity.beaconId,
            uuid = entity.uuid,
            major = entity.major,
            minor = entity.minor,
            deliveryId = entity.deliveryId,
            detectedAt = entity.detectedAt,
        )
    }

    /**
     * Builds the entity from a domain beacon. All six fields are copied unchanged.
     */
    open fun toEntity(domain: Beacon): BeaconEntity {
        return BeaconEntity(
            beaconId = domain.beaconId,
            uuid = domain.uuid,
            major = domain.major,
            minor = domain.minor,
            deliveryId = domain.deliveryId,
            detectedAt = domain.detectedAt,
        )
    }
}
