/*
 * Holds one stop as plain immutable data, with no behaviour beyond data-class equality and copy.
 * The Date fields are nullable, matching DateParser, which yields null for missing or non-ISO
 * text; every text field is non-null. isClientChatAvailable is the only field with a default, so a
 * constructor call that leaves it out makes a stop whose client cannot be chatted with.
 */
package app.model

import java.util.Date

/**
 * One stop of a driver order: its ids, place and route, code display fields, contact switches,
 * timing, status, the proofs of arrival it asks for and whether the client can be chatted with.
 */
data class Delivery(
    val deliveryId: String,
    val orderId: String,
    val imageUrl: String,
    val note: String,
    val createdAt: String,
    val distance: Double,
    val distanceToNextStop: Double,
    val eta: String,
    val end: String,
    val needFourHandsService: Boolean,
    val orFullPlaceTitle: String,
    val address: String,
    val orSimpleAddress: String,
    val orPlaceId: String,
    val routeUrl: String,
    val reviewAt: String,
    val startLat: Double,
    val startLng: Double,
    val code: String,
    val primaryColor: String,
    val backgroundColor: String,
    val codePayloadType: String,
    val contentStyle: String,
    val payload: String,
    val codeVisibleText: String,
    val codeLandingPage: String,
    val codeAdditionalInfo: String,
    val isSMSEnabled: Boolean,
    val isCallEnabled: Boolean,
    val isAPEnabledWithProofOfArrival: Boolean,
    val date: Date?,
    val startAt: Date?,
    val dropOffStartAt: Date?,
    val status: DeliveryStatus,
    val isExistingStop: Boolean,
    val proofOfArrivals: List<ProofOfArrival>,
    val isClientChatAvailable: Boolean = false
) {
    /**
     * The three known values follow a stop from pickup to drop-off; UNKNOWN is a fourth value that
     * any when over the status must also handle.
     */
    enum class DeliveryStatus { READY_FOR_PICKUP, PICK_UP_DONE, DROP_OFF_DONE, UNKNOWN }
}
