/*
 * Single-result use case that gets a campaign's milestones by passing a "filter[campaignId]" query
 * to CampaignRepository.fetchOrderSignatures. SingleUseCase.execute builds this Single, subscribes
 * on the io scheduler and delivers on the PostExecutionThread scheduler.
 */
package com.app.domain.interactor.campaign

import domain.executor.PostExecutionThread
import domain.usecase.SingleUseCase
import app.model.CampaignMilestone
import app.repository.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCampaignMilestonesUseCase @Inject constructor(
    private val driverCampaignRepository: CampaignRepository,
    postExecutionThread: PostExecutionThread,
) : SingleUseCase<List<CampaignMilestone>, GetCampaignMilestonesUseCase.Params>(postExecutionThread) {

  data class Params(val reference: String)

  override fun buildUseCaseSingle(params: Params?): Single<List<CampaignMilestone>> {
    /**
     * Null Params throw IllegalArgumentException from inside execute itself, before any
     * subscription, so the consumer never receives it.
     */
    requireNotNull(params)
    val query = mapOf(
        "filter[campaignId]" to params.reference,
    )
    return driverCampaignRepository.fetchOrderSignatures(query)
  }

}
