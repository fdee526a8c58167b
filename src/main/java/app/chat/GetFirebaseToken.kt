/*
 * Turns a type string into a Single of FirebaseToken by passing it, unchanged, to the repository's
 * loadDeliveryDetail.
 */
package app.chat

import app.model.FirebaseToken
import app.repository.DeliveryDetailApi
import domain.executor.PostExecutionThread
import domain.usecase.SingleUseCase
import io.reactivex.Single

class GetFirebaseToken(
    private val chatRepository: DeliveryDetailApi,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<FirebaseToken, GetFirebaseToken.Params>(postExecutionThread) {
    public override fun buildUseCaseSingle(params: Params?): Single<FirebaseToken> {
        // Null params fail here with IllegalArgumentException before the repository is touched.
        val type = requireNotNull(params).type
        return chatRepository.loadDeliveryDetail(type)
    }

    data class Params(val type: String)

    companion object
}
