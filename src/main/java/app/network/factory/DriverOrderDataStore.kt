package app.network.factory

import app.entity.DriverOrderEntity
import app.entity.OrderStatusDataAttributes
import datasource.DriverOrderRemote
import datasource.DriverOrderSource
import k.a.w

/**
 * Forwards each call to driverOrderRemote with arguments in the same order.
 */
class DriverOrderDataStore(private val driverOrderRemote: DriverOrderRemote): DriverOrderSource {
  override fun getDriverOrder(id: String): w<DriverOrderEntity> {
    return driverOrderRemote.getDriverOrder(id)
  }

  /**
   * Passes id, type and orderStatusData through unchanged; the result comes straight from the
   * remote.
   */
  override fun updateDriverOrderStatus(id: String, type: String,
                              orderStatusData: OrderStatusDataAttributes): w<DriverOrderEntity> {
    return driverOrderRemote.updateDriverOrderStatus(id, type, orderStatusData)
  }
}
