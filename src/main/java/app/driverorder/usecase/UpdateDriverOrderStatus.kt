/*
 * Sends a new status for one driver order through the repository and returns the resulting order
 * as a Single.
 */
package app.driverorder.usecase

import app.model.DriverOrder
import app.model.OrderStatusAttributes
import app.repository.DeliveryStatusApi
import domain.executor.PostExecutionThread
import domain.usecase.SingleUseCase
import io.reactivex.Single

class UpdateDriverOrderStatus(
    private val driverOrderRepository: DeliveryStatusApi,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DriverOrder, UpdateDriverOrderStatus.Params>(postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<DriverOrder> {
        // Throws IllegalArgumentException on null params, and smart-casts params to non-null for
        // the next line.
        requireNotNull(params)
        // Every update passes the fixed "driver-orders" string along with the caller's id and
        // attributes.
        return driverOrderRepository.updateDeliveryStatus(params.id, "driver-orders", params.data)
    }

    data class Params(val id: String, val data: OrderStatusAttributes)
}
