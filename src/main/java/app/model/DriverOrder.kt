/*
 * Holds one driver order as plain data, with its stops, price lines and earnings lines as lists.
 * Its only logic is three read-only aliases that let chat code read existing fields under chat
 * names without copying them.
 */
package app.model

import java.util.Date

/**
 * A driver order: its ids, shop reference, note, status, total price, distance, payment kind, stops
 * and the price and earnings lines.
 */
data class DriverOrder(
    val id: String,
    val orderId: String,
    val shopReference: String,
    val note: String,
    val status: OrderStatus,
    val statusGroup: String,
    val price: Price,
    val showDistance: String,
    val showDistanceUnit: String,
    val isNonCash: Boolean,
    val createdAt: Date?,
    val deliveries: List<Delivery>,
    val priceBreakdowns: List<PriceBreakdown>,
    val earnings: List<EarningsBreakdown>
) {
    /**
     * The chat ids the order detail screen builds the client's chat user from: the server's
     * clientId (which the mappers carry in orderId) and its cityCode (carried in shopReference,
     * e.g. "HK_HKG"). Whether chat is on stands on each delivery (isClientChatAvailable).
     */
    val profileId: String get() = orderId
    val chatId: String get() = shopReference

    /** The driver-order resource's own id. */
    val orderUuid: String get() = id

    /**
     * A when used as an expression on status must cover UNKNOWN as well as the lifecycle states
     * from driver assignment to the end states.
     */
    enum class OrderStatus {
        ASSIGNING_DRIVER, DRIVER_MATCHED, ON_GOING, EXPIRED, COMPLETED, REJECTED, REFUNDED, CANCELED, UNKNOWN
    }
}
