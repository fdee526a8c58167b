/*
 * Contract for loading campaign data: each call returns an RxJava Single, which emits one whole
 * list or one error and nothing more.
 */
package app.repository

import app.model.CampaignMilestone
import app.model.CampaignMission
import app.model.DriverCampaign

import io.reactivex.Single

interface CampaignRepository {
    /**
     * The map's entries are passed on as query parameters, as for the other two calls.
     */
    fun fetchOrderHistory(params: Map<String, String>): Single<List<CampaignMission>>

    fun fetchOrderStatuses(params: Map<String, String>): Single<List<DriverCampaign>>

    fun fetchOrderSignatures(params: Map<String, String>): Single<List<CampaignMilestone>>
}
