/*
 * Declares Retrofit GET endpoints for campaign participants, milestones and missions. Each adds
 * the caller's map to the request as query parameters and returns an RxJava Single that emits one
 * decoded collection document or an error.
 */
package com.wellaria.remote.kraken.campaign

import com.wellaria.remote.kraken.JsonApiCollectionDocument
import com.wellaria.remote.kraken.JsonApiNewCollectionDocument
import com.wellaria.remote.model.RemoteCampaign
import com.wellaria.remote.model.RemoteCampaignMilestone
import com.wellaria.remote.model.RemoteCampaignMission
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CampaignApi {

    @GET("campaign-participants")
    fun fetchParticipants(@QueryMap params: Map<String, String>)
            : Single<JsonApiCollectionDocument<RemoteCampaign>>

    @GET("campaign-milestones")
    fun fetchMilestones(@QueryMap params: Map<String, String>)
            : Single<JsonApiCollectionDocument<RemoteCampaignMilestone>>

    /**
     * Missions decode into JsonApiNewCollectionDocument, while the other two endpoints use
     * JsonApiCollectionDocument.
     */
    @GET("campaign-missions")
    fun fetchMissions(@QueryMap params: Map<String, String>)
            : Single<JsonApiNewCollectionDocument<RemoteCampaignMission>>
}
