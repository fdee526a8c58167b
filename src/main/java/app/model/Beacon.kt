/*
 * Records one beacon detection, tied to a delivery id and detection time.
 */
package app.model

data class Beacon(val beaconId: Long, val uuid: String, val major: Int, val minor: Int, val deliveryId: String, val detectedAt: Long)
