/*
 * Builds a Quote model from a JSON:API single document of quote attributes. Each timestamp is
 * parsed as ISO 8601, and the two totals become money values. Each payment, price and delivery
 * entry is handed to the injected mapper for that kind.
 */
package com.wellaria.base.order.jsonapi

import com.wellaria.base.data.MoneyUtil
import com.wellaria.base.data.jsonapi.JsonApiSingleDocument
import com.wellaria.base.data.jsonapi.RemoteDataMapper
import com.wellaria.base.order.Quote
import com.wellaria.core.utils.DateUtils

class GetQuoteResponseMapper(
        private val paymentBreakdownMapper: PaymentBreakdownMapper,
        private val priceBreakdownMapper: PriceBreakdownMapper,
        private val deliveryMapper: DeliveryMapper
) : RemoteDataMapper<JsonApiSingleDocument<QuotesGetAttr>, Quote> {
    override fun mapFromRemote(data: JsonApiSingleDocument<QuotesGetAttr>): Quote {
        // A document with no data or no attributes yields a default Quote() rather than an
        // exception.
        val attributes = data.data?.attributes ?: return Quote()
        // Arguments are positional and must follow the Quote constructor order. An empty breakdown
        // or delivery list maps to an empty list.
        return Quote(
                attributes.cityCode,
                attributes.serviceType,
                DateUtils.parseISO8601Timestamp(attributes.createdAt),
                DateUtils.parseISO8601Timestamp(attributes.expiresAt),
                DateUtils.parseISO8601Timestamp(attributes.scheduledAt),
                attributes.isImmediate,
                attributes.baseClientOrderId,
                MoneyUtil.createMoney(attributes.totalPayment),
                MoneyUtil.createMoney(attributes.totalPrice),
                attributes.paymentBreakdown.map { paymentBreakdownMapper.mapFromRemote(it) },
                attributes.priceBreakdown.map { priceBreakdownMapper.mapFromRemote(it) },
                attributes.deliveries.map { deliveryMapper.mapFromRemote(it) })
    }

    override fun mapToRemote(data: Quote): JsonApiSingleDocument<QuotesGetAttr> {
        throw UnsupportedOperationException("Not yet implemented")
    }

}
