package app.data.mapper

import app.entity.PriceEntity
import app.model.Price2

class CampaignMapper : Mapper<PriceEntity, Price2> {

    /**
     * Price fields are copied unchanged. The exponent is not applied to the value here.
     */
    override fun map(entity: PriceEntity): Price2 {
        return Price2(
            language = entity.language,
            value = entity.value,
            display = entity.display,
            currency = entity.currency,
            exponent = entity.exponent,
        )
    }
}
