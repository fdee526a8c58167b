/*
 * Saves a list of proof-of-arrival deliveries through the delivery repository as a Completable use
 * case, and passes the post-execution thread it is given on to its base use case.
 */
package app.core.data.usecase.delivery

import app.model.ProofOfArrivalDelivery
import app.repository.DeliveryRepository
import domain.executor.PostExecutionThread
import domain.usecase.CompletableUseCase
import io.reactivex.Completable

/**
 * Stores the deliveries whose proof of arrival is to be watched for.
 */
open class CreateDeliveries(
    private val deliveryRepository: DeliveryRepository,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<CreateDeliveries.Params>(postExecutionThread) {

    public override fun buildUseCaseCompletable(params: Params?): Completable {
        // A null params fails at once with IllegalArgumentException, before the repository is
        // asked for anything.
        return deliveryRepository.saveDelivery(requireNotNull(params).deliveries)
    }

    data class Params(val deliveries: List<ProofOfArrivalDelivery>) {
        companion object {
            fun forDeliveries(deliveries: List<ProofOfArrivalDelivery>): Params {
                return Params(deliveries)
            }
        }
    }
}
