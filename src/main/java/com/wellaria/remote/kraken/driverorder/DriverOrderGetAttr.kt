package com.wellaria.remote.kraken.driverorder

import com.squareup.moshi.JsonClass

/**
 * Attributes of a driver order as the kraken API returns it (JSON:API "driver-orders"): the order,
 * its price, its deliveries and the breakdowns of price and earnings. Read by the generated
 * [DriverOrderGetAttrJsonAdapter] and its nested adapters; a key the server leaves out keeps the
 * default here.
 */
@JsonClass(generateAdapter = true)
data class DriverOrderGetAttr(
    val clientId: String = "",
    val cityCode: String = "",
    val serviceType: String = "",
    val status: String = "",
    val paymentMethod: String = "",
    val remark: String = "",
    val totalPrice: TotalPrice = TotalPrice(),
    val isImmediate: Boolean = false,
    val isForFavoriteDriver: Boolean = false,
    val deliveryStatusFlow: Boolean = false,
    val scheduleAt: String = "",
    val deliveries: List<Delivery> = emptyList(),
    val priceBreakdown: List<PriceBreakdown> = emptyList(),
    val earningsBreakdown: List<EarningsBreakdown> = emptyList()
) {

    /**
     * An amount in minor units: amount 12345 with exponent 2 is 123.45 in amountCurrency.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPrice(
        val language: String = "",
        val amount: Long = 0,
        val amountDisplay: String = "",
        val amountCurrency: String = "",
        val amountExponent: Int = 0
    )

    /**
     * One drop of the order: where it starts and ends, who is met there, and which proofs the
     * driver has to collect.
     */
    @JsonClass(generateAdapter = true)
    data class Delivery(
        val clientOrderId: String = "",
        val referenceId: String = "",
        val parcelName: String = "",
        val endAddressHash: String = "",
        val deliveryId: String = "",
        val startLatitude: String = "",
        val startLongitude: String = "",
        val startAddressLanguage: String = "",
        val startAddress: String = "",
        val startAddressBlock: String = "",
        val startAddressFloor: String = "",
        val startAddressRoom: String = "",
        val startAddressGooglePlaceId: String = "",
        val startAddressDistrict: String = "",
        val startContactName: String = "",
        val startContactPhone: String = "",
        val endLatitude: String = "",
        val endLongitude: String = "",
        val endAddressLanguage: String = "",
        val endAddress: String = "",
        val endAddressBlock: String = "",
        val endAddressFloor: String = "",
        val endAddressRoom: String = "",
        val endAddressGooglePlaceId: String = "",
        val endAddressDistrict: String = "",
        val endContactName: String = "",
        val endContactPhone: String = "",
        val isProofOfPickupRequired: Boolean = false,
        val isProofOfDeliveryRequired: Boolean = false,
        val isClientChatAvailable: Boolean = false,
        val scheduledAt: String = "",
        val createdAt: String = "",
        val modifiedAt: String = "",
        val status: String = "",
        val isProofOfArrivalRequired: Boolean = false,
        val proofOfArrivalMeta: List<ProofOfArrivalMeta> = emptyList()
    )

    /**
     * How arrival is proven (e.g. by beacon) and the ids that count.
     */
    @JsonClass(generateAdapter = true)
    data class ProofOfArrivalMeta(
        val method: String = "",
        val ids: List<String> = emptyList()
    )

    /**
     * One line of what the order costs, and whom it is charged to.
     */
    @JsonClass(generateAdapter = true)
    data class PriceBreakdown(
        val type: String = "",
        val name: String = "",
        val language: String = "",
        val recipientType: String = "",
        val amount: Long = 0,
        val amountDisplay: String = "",
        val amountCurrency: String = "",
        val amountExponent: Int = 0,
        val attributes: MutableMap<String, Any> = mutableMapOf()
    )

    /**
     * One line of what the driver earns from the order.
     */
    @JsonClass(generateAdapter = true)
    data class EarningsBreakdown(
        val type: String = "",
        val name: String = "",
        val language: String = "",
        val amount: Long = 0,
        val amountDisplay: String = "",
        val amountCurrency: String = "",
        val amountExponent: Int = 0
    )
}
