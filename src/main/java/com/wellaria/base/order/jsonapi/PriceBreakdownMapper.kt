/*
 * Converts a remote quote price-breakdown entry into the local PriceBreakdown model. It copies the
 * plain fields, builds the money value from the entry's language, amount, display text, currency
 * and exponent, and maps the nested attributes.
 */
package com.wellaria.base.order.jsonapi

import com.wellaria.base.data.MoneyUtil
import com.wellaria.base.data.jsonapi.RemoteDataMapper
import com.wellaria.base.order.PriceBreakdown

class PriceBreakdownMapper : RemoteDataMapper<QuotesGetAttr.PriceBreakdown, PriceBreakdown> {
    override fun mapToRemote(data: PriceBreakdown): QuotesGetAttr.PriceBreakdown {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun mapFromRemote(data: QuotesGetAttr.PriceBreakdown): PriceBreakdown =
            PriceBreakdown(data.type, data.name, data.language, data.paidBy, data.paidTo,
                    MoneyUtil.createMoney(data.language, data.amount, data.amountDisplay, data.amountCurrency, data.amountExponent),
                    mapToLocalAttributes(data.attributes))

    /**
     * Copies only id, name and distance into the local attributes object.
     */
    private fun mapToLocalAttributes(attributes: QuotesGetAttr.PriceBreakdown.Attributes) =
            PriceBreakdown.Attributes(attributes.id, attributes.name, attributes.distance)
}
