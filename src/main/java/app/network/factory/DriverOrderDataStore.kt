/*
 * Implements DriverOrderSource by handing order reads and status updates to DriverOrderRemote with
 * the same arguments and returning its Single unchanged.
 */
package app.network.factory

import app.entity.DriverOrderEntity
import app.entity.OrderStatusDataAttributes
import datasource.DriverOrderRemote
import datasource.DriverOrderSource
import io.reactivex.Single

class DriverOrderDataStore(private val driverOrderRemote: DriverOrderRemote): DriverOrderSource {
  override fun getDriverOrder(id: String): Single<DriverOrderEntity> {
    return driverOrderRemote.getDriverOrder(id)
  }

  /**
   * The id, type and status attributes go through as given; no argument is checked here.
   */
  override fun updateDriverOrderStatus(id: String, type: String,
                              orderStatusData: OrderStatusDataAttributes): Single<DriverOrderEntity> {
    return driverOrderRemote.updateDriverOrderStatus(id, type, orderStatusData)
  }
}
