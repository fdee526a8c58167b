/*
 * Copies beacon fields one to one between the domain entity and the Room row, in both directions.
 */
package com.wellaria.cache.mapper

import com.wellaria.cache.model.CachedBeacon
import app.entity.BeaconEntity

open class BeaconMapper : CacheMapper<CachedBeacon, BeaconEntity> {

    // convert beaconEntity to cachedBeacon
    open fun map(entity: BeaconEntity): CachedBeacon {
        return with(entity) {
            // A beaconId of 0 makes Room generate a new key on insert.
            CachedBeacon(beaconId, uuid, major, minor, deliveryId, detectedAt)
        }
    }

    // convert cachedBeacon to beaconEntity
    override fun mapFromCached(from: CachedBeacon): BeaconEntity {
        return with(from) {
            BeaconEntity(beaconId, uuid, major, minor, deliveryId, detectedAt)
        }
    }
}
