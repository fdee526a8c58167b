package com.wellaria.base.data

import java.math.BigDecimal

/**
 * An amount of money: its value (already scaled by the minor exponent), the text the server gives
 * for display, its currency and the language of that text.
 */
data class Money(
    val language: String,
    val value: BigDecimal,
    val display: String,
    val currency: String,
    val minorExponent: Int
)
