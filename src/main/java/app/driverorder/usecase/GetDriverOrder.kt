/*
 * Fetches one driver order by id as a Single through the delivery status repository; the
 * post-execution thread is handed only to the base use case.
 */
package app.driverorder.usecase

import app.model.DriverOrder
import app.repository.DeliveryStatusApi
import domain.executor.PostExecutionThread
import domain.usecase.SingleUseCase
import io.reactivex.Single

class GetDriverOrder(
    private val driverOrderRepository: DeliveryStatusApi,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DriverOrder, GetDriverOrder.Params>(postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<DriverOrder> {
        // requireNotNull throws IllegalArgumentException on null params, before the repository is
        // called.
        return driverOrderRepository.loadDeliveryStatus(requireNotNull(params).id)
    }

    data class Params(val id: String)
}
