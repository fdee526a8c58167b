package datasource

import app.entity.DriverOrderEntity
import app.entity.OrderStatusDataAttributes
import k.a.w

/**
 * Order reads and status updates; an update returns the resulting DriverOrderEntity.
 */
interface DriverOrderSource {
  fun getDriverOrder(id: String): w<DriverOrderEntity>
  fun updateDriverOrderStatus(id: String, type: String,
                              orderStatusData: OrderStatusDataAttributes): w<DriverOrderEntity>
}
