/*
 * A plain value: equal lines compare equal, and the payment type is cash, credit or UNKNOWN.
 */
package app.entity

/**
 * One earnings line of an order: how it is paid, its text and its amount.
 */
data class EarningsBreakdownEntity(
    val paymentType: EarningsPaymentType,
    val description: String,
    val price: PriceEntity
) {
  enum class EarningsPaymentType { CASH, CREDIT, UNKNOWN }
}
