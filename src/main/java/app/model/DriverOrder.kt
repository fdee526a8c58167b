package app.model

import java.util.Date

/**
 * A driver order: its ids, addresses, customer, status, total price, stops and the price and
 * earnings lines.
 */
data class DriverOrder(
    val orderId: String,
    val reference: String,
    val shortCode: String,
    val pickupAddress: String,
    val dropoffAddress: String,
    val customerName: String,
    val status: OrderStatus,
    val note: String,
    val price: Price,
    val isUrgent: Boolean,
    val isScheduled: Boolean,
    val isReturn: Boolean,
    val createdAt: Date?,
    val deliveries: List<Delivery>,
    val priceBreakdowns: List<PriceBreakdown>,
    val earnings: List<EarningsBreakdown>
) {
    enum class OrderStatus {
        ASSIGNING_DRIVER, DRIVER_MATCHED, ON_GOING, EXPIRED, COMPLETED, REJECTED, REFUNDED, CANCELED, UNKNOWN
    }
}
