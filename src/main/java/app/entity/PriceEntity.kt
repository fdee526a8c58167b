/*
 * Carries one price: an exact BigDecimal value, display text, currency and exponent, each with a
 * default.
 */
package app.entity

import java.math.BigDecimal

data class PriceEntity(
        val language: String = "",
        val value: BigDecimal = BigDecimal.ZERO,
        val display: String = "",
        val currency: String = "",
        val exponent: Int = 0
)
