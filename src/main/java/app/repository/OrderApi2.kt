package app.repository

import app.model.CampaignMilestone
import app.model.CampaignMission
import app.model.DriverCampaign

import io.reactivex.Single

interface OrderApi2 {
    /**
     * Values may be null here, unlike the other two calls, whose maps require non-null values.
     */
    fun fetchOrderHistory(params: Map<String, String?>): Single<List<CampaignMission>>

    fun fetchOrderStatuses(params: Map<String, String>): Single<List<DriverCampaign>>

    fun fetchOrderSignatures(params: Map<String, String>): Single<List<CampaignMilestone>>
}
