/*
 * Order contract handed out by DriverOrderRepository; DriverOrderDataStore implements it by
 * forwarding to DriverOrderRemote.
 */
package datasource

import app.entity.DriverOrderEntity
import app.entity.OrderStatusDataAttributes
import io.reactivex.Single

interface DriverOrderSource {
  fun getDriverOrder(id: String): Single<DriverOrderEntity>
  fun updateDriverOrderStatus(id: String, type: String,
                              orderStatusData: OrderStatusDataAttributes): Single<DriverOrderEntity>
}
