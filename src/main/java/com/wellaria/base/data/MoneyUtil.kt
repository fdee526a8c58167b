/*
 * Builds Money values whose BigDecimal comes from an integer minor-unit amount scaled by a decimal
 * exponent; the Price overload forwards its fields.
 */
package com.wellaria.base.data

import com.wellaria.base.order.jsonapi.Price
import java.math.BigDecimal

object MoneyUtil {

/**
 * Util method to create money value
 */
fun createMoney(language: String, value: Long, display: String, currency: String, exponent: Int): Money =
    Money(
        language = language,
        value = BigDecimal.valueOf(value, exponent),
        display = display,
        currency = currency,
        minorExponent = exponent
    )

/**
 * Util method to create money value
 */
fun createMoney(price: Price): Money {
    // Amount 12345 with exponent 2 becomes 123.45, and 2 is also stored as minorExponent.
    return createMoney(
        language = price.language,
        value = price.amount,
        display = price.amountDisplay,
        currency = price.amountCurrency,
        exponent = price.amountExponent
    )
}
}
