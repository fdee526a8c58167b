/*
 * Holds one detected beacon, its identifiers, linked delivery id and detection time.
 */
package app.entity

data class BeaconEntity(
    val beaconId: Long,
    val uuid: String,
    val major: Int,
    val minor: Int,
    val deliveryId: String,
    val detectedAt: Long
)
