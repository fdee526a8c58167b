package com.wellaria.base.order

import com.wellaria.base.data.Money
import java.util.Date

/**
 * A price quote for an order: the city and service, when it was made, expires and is scheduled,
 * what is paid and charged, and its deliveries. An empty Quote stands for a document without data.
 */
data class Quote(
    val cityCode: String = "",
    val serviceType: String = "",
    val createdAt: Date? = null,
    val expiresAt: Date? = null,
    val scheduledAt: Date? = null,
    val isImmediate: Boolean = false,
    val baseClientOrderId: String = "",
    val totalPayment: Money? = null,
    val totalPrice: Money? = null,
    val paymentBreakdown: List<PaymentBreakdown> = emptyList(),
    val priceBreakdown: List<PriceBreakdown> = emptyList(),
    val deliveries: List<Delivery> = emptyList()
)
