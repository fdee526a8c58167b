/*
 * mapFromModel reads only the primary data list and ignores included resources. mapNotNull drops
 * resources whose attributes are null, so the result can be shorter than data, and an empty
 * document gives an empty list.
 */
package com.wellaria.remote.mapper

import app.entity.CampaignMilestoneEntity
import app.remote.mapper.Mapper
import com.wellaria.remote.kraken.JsonApiCollectionDocument
import com.wellaria.remote.model.RemoteCampaignMilestone

/**
 * Turns a collection of campaign milestones into one entity per resource that carries attributes,
 * in document order.
 */
class RemoteCampaignMilestoneMapper :
    Mapper<JsonApiCollectionDocument<RemoteCampaignMilestone>, List<CampaignMilestoneEntity>> {

    override fun mapFromModel(model: JsonApiCollectionDocument<RemoteCampaignMilestone>): List<CampaignMilestoneEntity> {
        return model.data.mapNotNull { it.attributes }
            .map { CampaignMilestoneEntity(it.campaignId, it.name, it.points) }
    }
}
