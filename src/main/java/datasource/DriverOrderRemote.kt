package datasource

import app.entity.DriverOrderEntity
import app.entity.OrderStatusDataAttributes
import k.a.w

/**
 * Same signatures as DriverOrderSource, letting DriverOrderDataStore forward calls directly.
 */
interface DriverOrderRemote {
  fun getDriverOrder(id: String): w<DriverOrderEntity>
  fun updateDriverOrderStatus(id: String, type: String,
                              orderStatusData: OrderStatusDataAttributes): w<DriverOrderEntity>
}
