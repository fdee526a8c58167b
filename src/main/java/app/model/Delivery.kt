package app.model

import java.util.Date

/**
 * One delivery (stop pair) of a driver order: pickup and drop-off contacts and places, cost,
 * size, timing, status and the proofs of arrival it asks for.
 */
data class Delivery(
    val id: String,
    val shortId: String,
    val serviceType: String,
    val vehicleType: String,
    val notes: String,
    val pickupLatitude: Double,
    val pickupLongitude: Double,
    val pickupAddress: String,
    val pickupContactName: String,
    val pickupContactPhone: String,
    val dropoffContactName: String,
    val dropoffAddress: String,
    val dropoffContactPhone: String,
    val dropoffNotes: String,
    val pickupRemark: String,
    val dropoffRemark: String,
    val dropoffLatitude: Double,
    val dropoffLongitude: Double,
    val currency: String,
    val cost: Double,
    val costDisplay: String,
    val distance: Double,
    val distanceUnit: String,
    val duration: Int,
    val weight: Double,
    val packageCount: Int,
    val estimatedTime: Int,
    val isScheduled: Boolean,
    val isUrgent: Boolean,
    val isCancelled: Boolean,
    val createdAt: Date?,
    val scheduledAt: Date?,
    val completedAt: Date?,
    val status: DeliveryStatus,
    val isPaid: Boolean,
    val proofOfArrivals: List<ProofOfArrival>
) {
    enum class DeliveryStatus { READY_FOR_PICKUP, PICK_UP_DONE, DROP_OFF_DONE, UNKNOWN }
}
