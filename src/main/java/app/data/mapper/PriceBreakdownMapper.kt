/*
 * Turns a data-layer price breakdown line into the model. Party and item type are translated
 * through local lookups, and the price goes through the injected price mapper. Description,
 * delivery id and distance are copied as they are. Each lookup falls back to UNKNOWN for values it
 * does not list.
 */
package app.data.mapper

import app.entity.PriceBreakdownEntity
import app.entity.PriceEntity
import app.model.Price
import app.model.PriceBreakdown

class PriceBreakdownMapper(
    private val priceMapper: Mapper<PriceEntity, Price>
) : Mapper<PriceBreakdownEntity, PriceBreakdown> {

    override fun map(entity: PriceBreakdownEntity): PriceBreakdown {
        return PriceBreakdown(
            party = mapParty(party = entity.party),
            description = entity.description,
            type = mapItemType(type = entity.type),
            price = priceMapper.map(entity = entity.price),
            deliveryId = entity.deliveryId,
            distance = entity.distance
        )
    }

    /**
     * Only DRIVER is recognised; every other party value becomes UNKNOWN.
     */
    private fun mapParty(party: PriceBreakdownEntity.BreakdownParty): PriceBreakdown.PriceBreakdownParty {
        return when (party) {
            PriceBreakdownEntity.BreakdownParty.DRIVER -> PriceBreakdown.PriceBreakdownParty.DRIVER
            else -> PriceBreakdown.PriceBreakdownParty.UNKNOWN
        }
    }

    /**
     * BASE, SPECIAL_REQUEST, DISCOUNT, PRIORITY_FEE and ADJUSTMENT carry over by name. Anything
     * else becomes UNKNOWN, so a DISCOUNT line keeps its type while an unlisted type loses it.
     */
    private fun mapItemType(type: PriceBreakdownEntity.BreakdownType): PriceBreakdown.PriceBreakdownItemType {
        return when (type) {
            PriceBreakdownEntity.BreakdownType.BASE -> PriceBreakdown.PriceBreakdownItemType.BASE
            PriceBreakdownEntity.BreakdownType.SPECIAL_REQUEST -> PriceBreakdown.PriceBreakdownItemType.SPECIAL_REQUEST
            PriceBreakdownEntity.BreakdownType.DISCOUNT -> PriceBreakdown.PriceBreakdownItemType.DISCOUNT
            PriceBreakdownEntity.BreakdownType.PRIORITY_FEE -> PriceBreakdown.PriceBreakdownItemType.PRIORITY_FEE
            PriceBreakdownEntity.BreakdownType.ADJUSTMENT -> PriceBreakdown.PriceBreakdownItemType.ADJUSTMENT
            else -> PriceBreakdown.PriceBreakdownItemType.UNKNOWN
        }
    }
}
