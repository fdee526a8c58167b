/*
 * Maps each milestone entity to a CampaignMilestone with its campaignId, name and points, keeping
 * list order; an empty input list gives an empty result.
 */
package app.data.mapper

import app.entity.CampaignMilestoneEntity
import app.model.CampaignMilestone

class MilestoneListMapper : Mapper<List<CampaignMilestoneEntity>, List<CampaignMilestone>> {

  override fun map(entity: List<CampaignMilestoneEntity>): List<CampaignMilestone> = entity.map { campaignMilestoneEntity ->
    CampaignMilestone(
            campaignId = campaignMilestoneEntity.campaignId,
            name = campaignMilestoneEntity.name,
            points = campaignMilestoneEntity.points,

            )
  }
}
