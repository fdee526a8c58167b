/*
 * Immutable record of one delivery's proof-of-arrival settings, its beacon list, status and two
 * Long times; DeliveryCache saves and returns lists of these records.
 */
package app.entity

data class ProofOfArrivalDeliveryEntity(val deliveryId: String,
                                        val isProofOfArrivalRequired: Boolean,
                                        val proofOfArrivalMethod: String,
                                        val beacons: List<BeaconEntity>,
                                        val pickupArrivedAt: Long,
                                        val status: String,
                                        val deliveryStartTime: Long
)
