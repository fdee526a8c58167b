package datasource

import app.entity.CampaignEntity
import app.entity.CampaignMilestoneEntity
import app.entity.CampaignMissionEntity
import k.a.w

/**
 * Each call passes its map on as query parameters; only the offers call names it query.
 */
interface DriverCampaignSource {
  fun getDriverCampaigns(queries: Map<String, String>): w<List<CampaignMissionEntity>>
  fun getDriverCampaignSummaries(queries: Map<String, String>): w<List<CampaignEntity>>
  fun getDriverCampaignOffers(query: Map<String, String>): w<List<CampaignMilestoneEntity>>
}
