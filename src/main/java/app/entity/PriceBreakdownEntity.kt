/*
 * All six fields are required, with no defaults; distance is an Int, the amount is a nested price
 * entity, and party is DRIVER or UNKNOWN.
 */
package app.entity

/**
 * One price line of an order; deliveryId and distance tie it to a stop (empty and 0 when none).
 */
data class PriceBreakdownEntity(
    val type: BreakdownType,
    val description: String,
    val party: BreakdownParty,
    val price: PriceEntity,
    val deliveryId: String,
    val distance: Int
) {
  enum class BreakdownType { ADJUSTMENT, BASE, DISCOUNT, PRIORITY_FEE, SPECIAL_REQUEST, UNKNOWN }

  enum class BreakdownParty { DRIVER, UNKNOWN }
}
