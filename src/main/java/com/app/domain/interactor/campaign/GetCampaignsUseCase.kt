/*
 * Single-result use case that lists one participant's campaigns through
 * CampaignRepository.fetchOrderStatuses. The query requests all fields and fixes participantType
 * to DRIVER, so only the reference changes from call to call.
 */
package com.app.domain.interactor.campaign

import domain.executor.PostExecutionThread
import domain.usecase.SingleUseCase
import app.model.DriverCampaign
import app.repository.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCampaignsUseCase @Inject constructor(
    private val driverCampaignRepository: CampaignRepository,
    postExecutionThread: PostExecutionThread,
) : SingleUseCase<List<DriverCampaign>, GetCampaignsUseCase.Params>(postExecutionThread) {

  data class Params(val reference: String)

  override fun buildUseCaseSingle(params: Params?): Single<List<DriverCampaign>> {
    /**
     * Null Params throw IllegalArgumentException synchronously while execute builds the Single.
     */
    requireNotNull(params)
    val query = mapOf(
        "fields" to "*",
        "filter[participantReference]" to params.reference,
        "filter[participantType]" to "DRIVER",
    )
    return driverCampaignRepository.fetchOrderStatuses(query)
  }

}
