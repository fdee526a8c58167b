/*
 * Builds a driver order model from its data-layer entity by copying scalar fields as they are and
 * delegating each nested part to an injected mapper. One mapper handles the top-level price, and
 * one each is applied element by element to the deliveries, price breakdowns and earnings
 * breakdowns lists. The status is the only field translated locally. Because the nested mappers
 * are constructor arguments, callers decide which implementations are used and can share one price
 * mapper with the breakdown mappers.
 */
package app.data.mapper

import app.entity.DeliveryEntity
import app.entity.DriverOrderEntity
import app.entity.EarningsBreakdownEntity
import app.entity.PriceBreakdownEntity
import app.entity.PriceEntity
import app.model.Delivery
import app.model.DriverOrder
import app.model.EarningsBreakdown
import app.model.Price
import app.model.PriceBreakdown

class OrderMapper(
    private val priceMapper: Mapper<PriceEntity, Price>,
    private val deliveryMapper: Mapper<DeliveryEntity, Delivery>,
    private val priceBreakdownMapper: Mapper<PriceBreakdownEntity, PriceBreakdown>,
    private val earningsBreakdownMapper: Mapper<EarningsBreakdownEntity, EarningsBreakdown>
) : Mapper<DriverOrderEntity, DriverOrder> {

    /**
     * Each list keeps its order and length, so an empty list in the entity yields an empty list in
     * the model. statusGroup is copied raw and is not checked against the translated status.
     */
    override fun map(entity: DriverOrderEntity): DriverOrder {
        return DriverOrder(
            id = entity.id,
            orderId = entity.orderId,
            shopReference = entity.shopReference,
            note = entity.note,
            status = mapStatus(status = entity.status),
            statusGroup = entity.statusGroup,
            price = priceMapper.map(entity = entity.price),
            showDistance = entity.showDistance,
            showDistanceUnit = entity.showDistanceUnit,
            isNonCash = entity.isNonCash,
            createdAt = entity.createdAt,
            deliveries = entity.deliveries.map { deliveryEntity ->
                deliveryMapper.map(entity = deliveryEntity)
            },
            priceBreakdowns = entity.priceBreakdowns.map { priceBreakdownEntity ->
                priceBreakdownMapper.map(entity = priceBreakdownEntity)
            },
            earnings = entity.earningsBreakdowns.map { earningsEntity ->
                earningsBreakdownMapper.map(entity = earningsEntity)
            }
        )
    }

    /**
     * Eight entity statuses map one-to-one by name, for example REFUNDED to REFUNDED. Any value
     * outside these eight becomes UNKNOWN instead of raising an error.
     */
    private fun mapStatus(status: DriverOrderEntity.Status): DriverOrder.OrderStatus {
        return when (status) {
            DriverOrderEntity.Status.ASSIGNING_DRIVER -> DriverOrder.OrderStatus.ASSIGNING_DRIVER
            DriverOrderEntity.Status.DRIVER_MATCHED -> DriverOrder.OrderStatus.DRIVER_MATCHED
            DriverOrderEntity.Status.ON_GOING -> DriverOrder.OrderStatus.ON_GOING
            DriverOrderEntity.Status.EXPIRED -> DriverOrder.OrderStatus.EXPIRED
            DriverOrderEntity.Status.COMPLETED -> DriverOrder.OrderStatus.COMPLETED
            DriverOrderEntity.Status.REJECTED -> DriverOrder.OrderStatus.REJECTED
            DriverOrderEntity.Status.REFUNDED -> DriverOrder.OrderStatus.REFUNDED
            DriverOrderEntity.Status.CANCELED -> DriverOrder.OrderStatus.CANCELED
            else -> DriverOrder.OrderStatus.UNKNOWN
        }
    }
}
