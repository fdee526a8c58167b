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

/**
 * Builds a DriverOrder by delegating price, delivery, breakdown and earnings fields to the
 * injected mappers.
 */
class OrderMapper(
    private val priceMapper: Mapper<PriceEntity, Price>,
    private val deliveryMapper: Mapper<DeliveryEntity, Delivery>,
    private val priceBreakdownMapper: Mapper<PriceBreakdownEntity, PriceBreakdown>,
    private val earningsBreakdownMapper: Mapper<EarningsBreakdownEntity, EarningsBreakdown>
) : Mapper<DriverOrderEntity, DriverOrder> {

    /**
     * List order is kept for deliveries, price breakdowns and earnings; an empty source list
     * yields an empty list, never null.
     */
    override fun map(entity: DriverOrderEntity): DriverOrder {
        return DriverOrder(
            orderId = entity.id,
            reference = entity.reference,
            shortCode = entity.shortCode,
            pickupAddress = entity.pickupAddress,
            dropoffAddress = entity.dropoffAddress,
            customerName = entity.customerName,
            status = mapStatus(status = entity.status),
            note = entity.note,
            price = priceMapper.map(entity = entity.price),
            isUrgent = entity.isUrgent,
            isScheduled = entity.isScheduled,
            isReturn = entity.isReturn,
            createdAt = entity.createdAt,
            deliveries = entity.deliveries.map { deliveryEntity ->
                deliveryMapper.map(entity = deliveryEntity)
            },
            priceBreakdowns = entity.priceBreakdowns.map { priceBreakdownEntity ->
                priceBreakdownMapper.map(entity = priceBreakdownEntity)
            },
            earnings = entity.earnings.map { earningsEntity ->
                earningsBreakdownMapper.map(entity = earningsEntity)
            }
        )
    }

    /**
     * Any entity status not listed falls to UNKNOWN, so a new status value maps quietly instead of
     * failing; add a branch here when one is added.
     */
    private fun mapStatus(status: DriverOrderEntity.OrderEntityStatus): DriverOrder.OrderStatus {
        return when (status) {
            DriverOrderEntity.OrderEntityStatus.ASSIGNING_DRIVER -> DriverOrder.OrderStatus.ASSIGNING_DRIVER
            DriverOrderEntity.OrderEntityStatus.DRIVER_MATCHED -> DriverOrder.OrderStatus.DRIVER_MATCHED
            DriverOrderEntity.OrderEntityStatus.ON_GOING -> DriverOrder.OrderStatus.ON_GOING
            DriverOrderEntity.OrderEntityStatus.EXPIRED -> DriverOrder.OrderStatus.EXPIRED
            DriverOrderEntity.OrderEntityStatus.COMPLETED -> DriverOrder.OrderStatus.COMPLETED
            DriverOrderEntity.OrderEntityStatus.REJECTED -> DriverOrder.OrderStatus.REJECTED
            DriverOrderEntity.OrderEntityStatus.REFUNDED -> DriverOrder.OrderStatus.REFUNDED
            DriverOrderEntity.OrderEntityStatus.CANCELED -> DriverOrder.OrderStatus.CANCELED
            else -> DriverOrder.OrderStatus.UNKNOWN
        }
    }
}
