/*
 * Turns order ids into display strings; null or too-short ids are returned unchanged.
 */
@file:JvmName("OrderUtils")

package com.wellaria.base

/**
 * return the full formatted order id
 */
fun getFormattedOrderId(orderId: String?): String? {
    orderId?.let {
        if (orderId.isNotEmpty() && orderId.length >= 10) {
            // "ABCDE12345XY" gives "ABCDE-12345"; characters past the tenth are dropped.
            return String.format("%s-%s", orderId.substring(0, 5), orderId.substring(5, 10))
        }
    }
    return orderId
}

/**
 * return the masked order id
 */
fun getMaskedOrderId(orderId: String?): String? {
    orderId?.let {
        if (orderId.isNotEmpty() && orderId.length > 2) {
            // "ORD789" becomes "xxx89".
            return String.format("xxx%s", orderId.substring(orderId.length - 2))
        }
    }
    return orderId
}
