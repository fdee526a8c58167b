/*
 * Converts a data-layer earnings breakdown into the model type. The description passes through
 * unchanged, the price goes through the injected price mapper, and the payment type is translated
 * value by value.
 */
package app.data.mapper

import app.entity.EarningsBreakdownEntity
import app.entity.PriceEntity
import app.model.EarningsBreakdown
import app.model.Price

class EarningsBreakdownMapper(
    private val priceMapper: Mapper<PriceEntity, Price>
) : Mapper<EarningsBreakdownEntity, EarningsBreakdown> {

    override fun map(entity: EarningsBreakdownEntity): EarningsBreakdown {
        return EarningsBreakdown(
            paymentType = mapPaymentType(paymentType = entity.paymentType),
            description = entity.description,
            price = priceMapper.map(entity = entity.price)
        )
    }

    /**
     * Only CASH and CREDIT have model counterparts; any other entity value becomes UNKNOWN rather
     * than failing.
     */
    private fun mapPaymentType(paymentType: EarningsBreakdownEntity.EarningsPaymentType): EarningsBreakdown.EarningsPaymentType {
        return when (paymentType) {
            EarningsBreakdownEntity.EarningsPaymentType.CASH -> EarningsBreakdown.EarningsPaymentType.CASH
            EarningsBreakdownEntity.EarningsPaymentType.CREDIT -> EarningsBreakdown.EarningsPaymentType.CREDIT
            else -> EarningsBreakdown.EarningsPaymentType.UNKNOWN
        }
    }
}
