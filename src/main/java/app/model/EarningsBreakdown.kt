/*
 * Plain data for one earnings line; paymentType has UNKNOWN besides cash and credit, and the
 * amount reuses Price.
 */
package app.model

/**
 * One earnings line of an order shown to the driver: how it is paid, its text and its amount.
 */
data class EarningsBreakdown(
    val paymentType: EarningsPaymentType,
    val description: String,
    val price: Price
) {
    enum class EarningsPaymentType { CASH, CREDIT, UNKNOWN }
}
