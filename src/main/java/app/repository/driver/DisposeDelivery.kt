/*
 * Disposes stored deliveries through DeliveryRepository as a Completable use case. Callers build a
 * Params through the companion factories: one for a single delivery id, one for all deliveries and
 * one for expiry against a given time. buildUseCaseCompletable then maps that choice onto the
 * matching DisposeDeliveriesParam.
 */
package app.repository.driver

import app.repository.DeliveryRepository
import app.repository.DeliveryRepository.DisposeDeliveriesParam
import domain.executor.PostExecutionThread
import domain.usecase.CompletableUseCase
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

open class DisposeDelivery(
    private val deliveryRepository: DeliveryRepository,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<DisposeDelivery.Params>(postExecutionThread) {


    /**
     * Sealed, so the when in buildUseCaseCompletable must cover every variant, and a new subclass
     * fails compilation until it gets a branch there.
     */
    sealed class Params {
        data class DeliveryIdParams(val deliveryId: String) : Params()
        object DisposeAllParams : Params()
        data class ExpiredDeliveryParams(val currentTimeInMillis: Long) : Params()

        companion object {
            fun forDisposeAll(): Params {
                return DisposeAllParams
            }

            fun forDeliveryId(deliveryId: String): Params {
                return DeliveryIdParams(deliveryId)
            }

            fun forExpiredDelivery(currentTimeInMillis: Long): Params {
                return ExpiredDeliveryParams(currentTimeInMillis)
            }
        }
    }

    public override fun buildUseCaseCompletable(params: Params?): Completable {
        val disposeParams = requireNotNull(params)
        return when (disposeParams) {
            is Params.DeliveryIdParams -> deliveryRepository.disposeDeliveries(DisposeDeliveriesParam.DeliveryId(disposeParams.deliveryId))
            is Params.DisposeAllParams -> deliveryRepository.disposeDeliveries(DisposeDeliveriesParam.All)
            is Params.ExpiredDeliveryParams -> {
                // Deliveries older than one day before the given time are disposed
                val time = disposeParams.currentTimeInMillis - ONE_DAY_MILLIS
                // For example, a current time of 172800000 gives an expiry time of 86400000,
                // exactly one day earlier.
                deliveryRepository.disposeDeliveries(DisposeDeliveriesParam.ExpiryTime(time))
            }
        }
    }

    companion object {
        /**
         * Equals 86400000 milliseconds.
         */
        private val ONE_DAY_MILLIS: Long = TimeUnit.DAYS.toMillis(1)
    }
}
