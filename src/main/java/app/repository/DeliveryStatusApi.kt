/*
 * Reads and updates a delivery's status, each call emitting the resulting DriverOrder once through
 * a Single.
 */
package app.repository

import app.model.DriverOrder
import app.model.OrderStatusAttributes

import io.reactivex.Single

interface DeliveryStatusApi {
    fun loadDeliveryStatus(deliveryId: String): Single<DriverOrder>

    fun updateDeliveryStatus(deliveryId: String, operationId: String, attributes: OrderStatusAttributes) : Single<DriverOrder>
}
