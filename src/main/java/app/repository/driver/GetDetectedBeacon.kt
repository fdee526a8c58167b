/*
 * Looks up the beacons of one delivery and returns a beacon as Some only when it has a nonzero
 * detection time, otherwise None.
 */
package app.repository.driver

import app.model.Beacon
import app.repository.DeliveryRepository
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import domain.executor.PostExecutionThread
import domain.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetDetectedBeacon(
    private val deliveryRepository: DeliveryRepository,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Option<Beacon>, GetDetectedBeacon.Params>(postExecutionThread) {


    public override fun buildUseCaseSingle(params: Params?): Single<Option<Beacon>> {
        requireNotNull(params)
        // The delivery list stream is flattened to deliveries, filtered by id, then flattened to
        // beacons. firstOrError keeps only the first beacon that passes, so later beacons are
        // never checked, and an empty result or any upstream error becomes None.
        return deliveryRepository.getDeliveries()
                .subscribeOn(Schedulers.io())
                .flatMapIterable { f -> f }
                .filter { (it.deliveryId == params.deliveryId) }
                .flatMapIterable { f -> f.beacons}
                // A beacon that was never detected yields None
                .map { if (it.detectedAt == 0L) {
                    None
                } else Some(it)}
                .firstOrError()
                .onErrorReturnItem(None)
    }

    data class Params(val deliveryId: String) {

    }
}
