package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonClass

/**
 * An amount in minor units as the kraken API gives it: amount 1050 with exponent 2 is 10.50 in
 * amountCurrency; amountDisplay is the server's text for it.
 */
@JsonClass(generateAdapter = true)
data class Price(
    val language: String = "",
    val amount: Long = 0,
    val amountDisplay: String = "",
    val amountCurrency: String = "",
    val amountExponent: Int = 0
)
