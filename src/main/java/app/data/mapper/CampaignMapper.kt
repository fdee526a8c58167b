/*
 * Copies the five price fields from the entity into a domain Price with no conversion, defaults or
 * checks.
 */
package app.data.mapper

import app.entity.PriceEntity
import app.model.Price

class CampaignMapper : Mapper<PriceEntity, Price> {

    override fun map(entity: PriceEntity): Price {
        return Price(
            language = entity.language,
            value = entity.value,
            display = entity.display,
            currency = entity.currency,
            exponent = entity.exponent,
        )
    }
}
