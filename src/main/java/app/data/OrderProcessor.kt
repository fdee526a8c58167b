/*
 * Reads one driver order by delivery id, or changes its status, through the order source that the
 * repository hands out. Each returned entity is mapped to the model with the driver order mapper.
 * On update, the status attributes are first mapped to their data form and sent with the operation
 * id.
 */
package app.data

import app.data.mapper.Mapper
import app.entity.DriverOrderEntity
import app.entity.OrderStatusDataAttributes
import app.model.DriverOrder
import app.model.OrderStatusAttributes
import app.network.factory.DriverOrderRepository
import app.network.factory.ServiceOptionRepository
import app.repository.DeliveryStatusApi
import datasource.ChatSource
import io.reactivex.Single

/**
 * Reads and updates driver orders through the order source, mapping the entities it returns to the
 * model and the status attributes sent to their data form.
 */
class OrderProcessor(
    private val driverOrderRepository: DriverOrderRepository,
    private val serviceOptionRepository: ServiceOptionRepository,
    private val driverOrderMapper: Mapper<DriverOrderEntity, DriverOrder>,
    private val orderStatusAttributesMapper: Mapper<OrderStatusAttributes, OrderStatusDataAttributes>,
    private val chatSource: ChatSource
) : DeliveryStatusApi {

  override fun loadDeliveryStatus(deliveryId: String): Single<DriverOrder> {
    // Mapping runs only on a successful result; an error from the source passes through the Single
    // unmapped.
    return driverOrderRepository.getDriverOrderSource().getDriverOrder(deliveryId)
        .map { driverOrderEntity -> driverOrderMapper.map(driverOrderEntity) }
  }

  override fun updateDeliveryStatus(deliveryId: String, operationId: String,
                                    attributes: OrderStatusAttributes): Single<DriverOrder> {
    // The source lookup and the attribute mapping run when this method is called, not on
    // subscription, so a failure in either throws here instead of arriving as a Single error.
    return driverOrderRepository.getDriverOrderSource()
        .updateDriverOrderStatus(deliveryId, operationId, orderStatusAttributesMapper.map(attributes))
        .map { driverOrderEntity -> driverOrderMapper.map(driverOrderEntity) }
  }
}
