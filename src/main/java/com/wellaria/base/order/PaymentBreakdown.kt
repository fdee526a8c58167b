package com.wellaria.base.order

import com.wellaria.base.data.Money

/**
 * One line of how a quote is paid.
 */
data class PaymentBreakdown(
    val name: String,
    val language: String,
    val amount: Money
)
