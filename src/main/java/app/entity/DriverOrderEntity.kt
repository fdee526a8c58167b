/*
 * Holds one order as received, in flat form; its stops, price lines and earnings lines are nested
 * entity lists, and createdAt is the only nullable field.
 */
package app.entity

import java.util.Date

/**
 * A driver order as the server sends it: its ids, status, total price, stops and the price and
 * earnings lines.
 */
data class DriverOrderEntity(
    val id: String,
    val orderId: String,
    val shopReference: String,
    val note: String,
    val status: Status,
    val statusGroup: String,
    val price: PriceEntity,
    val showDistance: String,
    val showDistanceUnit: String,
    val isNonCash: Boolean,
    val createdAt: Date?,
    val deliveries: List<DeliveryEntity>,
    val priceBreakdowns: List<PriceBreakdownEntity>,
    val earningsBreakdowns: List<EarningsBreakdownEntity>
) {
  /**
   * UNKNOWN stands apart from the eight named states of an order.
   */
  enum class Status {
    ASSIGNING_DRIVER, DRIVER_MATCHED, ON_GOING, EXPIRED, COMPLETED, REJECTED, REFUNDED, CANCELED, UNKNOWN
  }
}
