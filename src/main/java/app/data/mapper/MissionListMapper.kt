/*
 * Converts campaign entities into DriverCampaign models one by one. A null name, description or
 * banner is replaced with an empty string, and targetPoints is filled from the entity's position
 * field.
 */
package app.data.mapper

import app.entity.CampaignEntity
import app.model.DriverCampaign

class MissionListMapper : Mapper<List<CampaignEntity>, List<DriverCampaign>> {
  override fun map(entity: List<CampaignEntity>): List<DriverCampaign> = entity.map { campaign ->
    DriverCampaign(
        campaignId = campaign.campaignId,
        participantReference = campaign.participantReference,
        name = campaign.name ?: "",
        reference = campaign.reference,
        description = campaign.description ?: "",
        participantType = campaign.participantType,
        isActive = campaign.active,
        startDate = campaign.startDate,
        endDate = campaign.endDate,
        cityCode = campaign.cityCode,
        banner = campaign.banner ?: "",
        points = campaign.points,
        targetPoints = campaign.position,
        milestonesDescription = campaign.milestonesDescription,
        missionAccomplishments = campaign.milestones?.map {
          // Each milestone becomes a DriverCampaign holding only points and campaignMissionId;
          // when milestones is null, missionAccomplishments stays null rather than empty.
          DriverCampaign(
              points = it.points,
              campaignMissionId = it.campaignMissionId
          )
        },
    )
  }
}
