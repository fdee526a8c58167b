/*
 * The description passes through unchanged and may be null. The mission id is the only field given
 * a fallback.
 */
package com.wellaria.remote.mapper

import app.entity.CampaignMissionEntity
import app.remote.mapper.Mapper
import com.wellaria.remote.model.RemoteCampaignMission

/**
 * Maps one mission's attributes; a missing mission id becomes an empty string.
 */
class RemoteCampaignMissionMapper : Mapper<RemoteCampaignMission, CampaignMissionEntity> {

    override fun mapFromModel(model: RemoteCampaignMission): CampaignMissionEntity {
        return CampaignMissionEntity(model.campaignMissionId ?: "", model.description)
    }
}
