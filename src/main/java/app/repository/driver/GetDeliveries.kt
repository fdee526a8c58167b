/*
 * Exposes the repository's delivery list stream as an observable use case that takes no
 * parameters.
 */
package app.repository.driver

import app.model.ProofOfArrivalDelivery
import app.repository.DeliveryRepository
import domain.executor.PostExecutionThread
import domain.usecase.ObservableUseCase
import io.reactivex.Observable

class GetDeliveries(
    private val deliveryRepository: DeliveryRepository,
    postExecutionThread: PostExecutionThread
) : ObservableUseCase<List<ProofOfArrivalDelivery>, Void>(postExecutionThread) {

    /**
     * Params is typed Void, so it is ignored and the repository Observable is returned unchanged.
     */
    public override fun buildUseCaseObservable(params: Void?): Observable<List<ProofOfArrivalDelivery>> {
        return deliveryRepository.getDeliveries()
    }
}
