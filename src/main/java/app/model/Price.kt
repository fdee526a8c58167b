/*
 * Every field has a default, so Price() is BigDecimal.ZERO with empty texts and exponent 0.
 * Data-class equality compares value with BigDecimal.equals, so 1.0 and 1.00 differ.
 */
package app.model

import java.math.BigDecimal

data class Price(val language: String = "", val value: BigDecimal = BigDecimal.ZERO, val display: String = "", val currency: String = "", val exponent: Int = 0) {
    /**
     * Prints value as BigDecimal's own string, keeping its scale.
     */
    override fun toString(): String =
            "Price(language=$language, value=$value, display=$display, currency=$currency, exponent=$exponent)"
}
