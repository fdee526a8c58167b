/*
 * Converts one payment breakdown entry of a quote response into a PaymentBreakdown. The name and
 * language are copied, and the amount fields become a money value.
 */
package com.wellaria.base.order.jsonapi

import com.wellaria.base.data.MoneyUtil
import com.wellaria.base.data.jsonapi.RemoteDataMapper
import com.wellaria.base.order.PaymentBreakdown

class PaymentBreakdownMapper : RemoteDataMapper<QuotesGetAttr.PaymentBreakdown, PaymentBreakdown> {
    override fun mapFromRemote(data: QuotesGetAttr.PaymentBreakdown): PaymentBreakdown {
        // The language feeds both the model field and createMoney. createMoney also gets the raw
        // amount, its display text, currency and exponent.
        return PaymentBreakdown(
                data.name,
                data.language,
                MoneyUtil.createMoney(
                        data.language,
                        data.amount,
                        data.amountDisplay,
                        data.amountCurrency,
                        data.amountExponent))
    }

    override fun mapToRemote(data: PaymentBreakdown): QuotesGetAttr.PaymentBreakdown {
        throw UnsupportedOperationException("Not yet implemented")
    }

}
