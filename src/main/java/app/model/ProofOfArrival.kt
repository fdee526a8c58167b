/*
 * Plain data read from Delivery.proofOfArrivals; type has UNKNOWN besides IBEACON.
 */
package app.model

/**
 * One proof a stop asks for on arrival: its type and the beacon ids that prove it.
 */
data class ProofOfArrival(val type: ProofType, val beaconIds: List<String>) {
    enum class ProofType { IBEACON, UNKNOWN }
}
