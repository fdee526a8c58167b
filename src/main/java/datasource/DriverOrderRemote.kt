/*
 * Remote order contract with the same signatures as DriverOrderSource; both the fetch and the
 * status update emit a DriverOrderEntity.
 */
package datasource

import app.entity.DriverOrderEntity
import app.entity.OrderStatusDataAttributes
import io.reactivex.Single

interface DriverOrderRemote {
  fun getDriverOrder(id: String): Single<DriverOrderEntity>
  fun updateDriverOrderStatus(id: String, type: String,
                              orderStatusData: OrderStatusDataAttributes): Single<DriverOrderEntity>
}
