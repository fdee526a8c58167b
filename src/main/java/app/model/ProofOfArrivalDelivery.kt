/*
 * Per-delivery proof-of-arrival data: whether proof is required, its method, beacons, status and
 * two timestamps.
 */
package app.model

data class ProofOfArrivalDelivery(
        val deliveryId: String,
        val isProofOfArrivalRequired: Boolean,
        val proofOfArrivalMethod: String,
        val beacons: List<Beacon>,
        val pickupArrivedAt: Long,
        val status: String,
        val deliveryStartTime: Long
)
