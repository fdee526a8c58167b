package app.model

import java.math.BigDecimal

data class Price2(val language: String = "", val value: BigDecimal = BigDecimal.ZERO, val display: String = "", val currency: String = "", val exponent: Int = 0) {
    /**
     * Omits the "2" in the class name, and prints value as BigDecimal's own string, keeping its
     * scale.
     */
    override fun toString(): String =
            "Price(language=$language, value=$value, display=$display, currency=$currency, exponent=$exponent)"
}
