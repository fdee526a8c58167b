/*
 * Converts a DriverCampaign into a ParcelableDriverCampaign by copying each field. campaignId,
 * description and banner are stored under the new names id, campaignDescription and bannerImages.
 */
package com.wellaria.app.campaign.data

import app.data.mapper.Mapper
import app.model.DriverCampaign

class DriverCampaignMapper : Mapper<DriverCampaign, ParcelableDriverCampaign> {

    override fun map(entity: DriverCampaign) = ParcelableDriverCampaign(
        id = entity.campaignId,
        participantReference = entity.participantReference,
        name = entity.name,
        reference = entity.reference,
        campaignDescription = entity.description,
        participantType = entity.participantType,
        isActive = entity.isActive,
        startDate = entity.startDate,
        endDate = entity.endDate,
        cityCode = entity.cityCode,
        bannerImages = entity.banner,
        points = entity.points,
        targetPoints = entity.targetPoints,
        milestonesDescription = entity.milestonesDescription,
        missionAccomplishments = entity.missionAccomplishments?.map {
            // dont care about any other field
            ParcelableDriverCampaign(
                points = it.points,
                campaignMissionId = it.campaignMissionId
            )
        }
    )
}
