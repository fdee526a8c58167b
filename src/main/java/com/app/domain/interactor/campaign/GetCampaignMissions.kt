/*
 * Single-result use case that loads a campaign's missions through
 * CampaignRepository.fetchOrderHistory. The query asks for every field with "fields" = "*" and
 * filters on the given campaignId.
 */
package com.app.domain.interactor.campaign

import domain.executor.PostExecutionThread
import domain.usecase.SingleUseCase
import app.model.CampaignMission
import app.repository.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCampaignMissions @Inject constructor(
    private val driverCampaignRepository: CampaignRepository,
    postExecutionThread: PostExecutionThread,
) : SingleUseCase<List<CampaignMission>, GetCampaignMissions.Params>(postExecutionThread) {

  data class Params(val campaignId : String)

  override fun buildUseCaseSingle(params: Params?): Single<List<CampaignMission>> {
    /**
     * Null Params fail here with IllegalArgumentException, thrown by execute rather than delivered
     * to the consumer.
     */
    requireNotNull(params)
    val query = mapOf(
        "fields" to "*",
        "filter[campaignId]" to params.campaignId,
    )
    return driverCampaignRepository.fetchOrderHistory(query)
  }

}
