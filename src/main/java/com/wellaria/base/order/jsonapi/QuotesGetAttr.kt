package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonClass

/**
 * Attributes of a quote as the kraken API returns it (JSON:API "quotes"): the city and service,
 * its times, what is paid and charged, the breakdowns and the deliveries. A key the server leaves
 * out keeps the default here.
 */
@JsonClass(generateAdapter = true)
data class QuotesGetAttr(
    val cityCode: String = "",
    val serviceType: String = "",
    val createdAt: String = "",
    val expiresAt: String = "",
    val scheduledAt: String = "",
    val isImmediate: Boolean = false,
    val baseClientOrderId: String = "",
    val totalPayment: Price = Price(),
    val totalPrice: Price = Price(),
    val paymentBreakdown: List<PaymentBreakdown> = emptyList(),
    val priceBreakdown: List<PriceBreakdown> = emptyList(),
    val deliveries: List<Delivery> = emptyList()
) {

    /**
     * One delivery of the quote; coordinates come as text.
     */
    @JsonClass(generateAdapter = true)
    data class Delivery(
        val startLatitude: String = "",
        val startLongitude: String = "",
        val startAddressLanguage: String = "",
        val startAddress: String = "",
        val endLatitude: String = "",
        val endLongitude: String = "",
        val endAddressLanguage: String = "",
        val endAddress: String = "",
        val isProofOfPickupRequired: Boolean = false,
        val isProofOfDeliveryRequired: Boolean = false
    )

    /**
     * One line of how the quote is paid.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentBreakdown(
        val name: String = "",
        val language: String = "",
        val amount: Long = 0,
        val amountDisplay: String = "",
        val amountCurrency: String = "",
        val amountExponent: Int = 0
    )

    /**
     * One line of what the quote costs, who pays it and to whom.
     */
    @JsonClass(generateAdapter = true)
    data class PriceBreakdown(
        val type: String = "",
        val name: String = "",
        val language: String = "",
        val paidBy: String = "",
        val paidTo: String = "",
        val amount: Long = 0,
        val amountDisplay: String = "",
        val amountCurrency: String = "",
        val amountExponent: Int = 0,
        val attributes: Attributes = Attributes()
    ) {

        /**
         * The stop the line belongs to and its distance.
         */
        @JsonClass(generateAdapter = true)
        data class Attributes(
            val id: String = "",
            val name: String = "",
            val distance: Int = 0
        )
    }
}
