package com.wellaria.base.order

import com.wellaria.base.data.Money

/**
 * One line of what a quote costs, who pays it and to whom.
 */
data class PriceBreakdown(
    val type: String,
    val name: String,
    val language: String,
    val paidBy: String,
    val paidTo: String,
    val amount: Money,
    val attributes: Attributes
) {

    /**
     * The stop a line belongs to and its distance.
     */
    data class Attributes(
        val id: String,
        val name: String,
        val distance: Int
    )
}
