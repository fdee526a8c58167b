/*
 * Sorts order-type strings by a fixed priority, from URGENT first to FUTURE last. Any other string
 * ranks after all of these, and two such strings compare as equal.
 */
package com.wellaria.app.request.view

import java.util.Comparator

class StatusOrderComparator : Comparator<String> {

    override fun compare(o1: String, o2: String): Int {
        val rank1 = rankOf(o1)
        val rank2 = rankOf(o2)
        return rank1.compareTo(rank2)
    }

    private fun rankOf(
        orderType: String
    ) = when (orderType) {
        "URGENT" -> 1
        "IMMEDIATE" -> 2
        "NOW" -> 3
        "TODAY" -> 4
        "TOMORROW" -> 5
        "FUTURE" -> 6
        else -> Int.MAX_VALUE
    }
}
