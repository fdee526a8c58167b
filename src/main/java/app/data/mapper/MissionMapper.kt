/*
 * Copies a mission entity's campaignMissionId and description into a CampaignMission, one entity
 * at a time.
 */
package app.data.mapper

import app.entity.CampaignMissionEntity
import app.model.CampaignMission

class MissionMapper : Mapper<CampaignMissionEntity, CampaignMission> {
  override fun map(entity: CampaignMissionEntity) = CampaignMission(
    campaignMissionId = entity.campaignMissionId,
    description  = entity.description,
  )
}
