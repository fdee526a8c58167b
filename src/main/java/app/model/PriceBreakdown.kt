/*
 * Plain data for one price line of an order; party and type each have UNKNOWN besides their listed
 * values, and deliveryId with distance ties the line to one stop.
 */
package app.model

/**
 * One price line of an order: who it is for, its text and type, its amount and the stop it belongs
 * to (empty and 0 when none).
 */
data class PriceBreakdown(
    val party: PriceBreakdownParty,
    val description: String,
    val type: PriceBreakdownItemType,
    val price: Price,
    val deliveryId: String,
    val distance: Int
) {
    enum class PriceBreakdownParty { DRIVER, UNKNOWN }

    enum class PriceBreakdownItemType { BASE, SPECIAL_REQUEST, DISCOUNT, PRIORITY_FEE, ADJUSTMENT, UNKNOWN }
}
