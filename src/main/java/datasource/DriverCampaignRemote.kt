package datasource

import app.entity.CampaignEntity
import app.entity.CampaignMilestoneEntity
import app.entity.CampaignMissionEntity
import k.a.w

/**
 * Mirrors DriverCampaignSource call for call, so DriverCampaignDataStore can forward each one
 * unchanged.
 */
interface DriverCampaignRemote {
  fun getDriverCampaigns(queries: Map<String, String>): w<List<CampaignMissionEntity>>
  fun getDriverCampaignSummaries(queries: Map<String, String>): w<List<CampaignEntity>>
  fun getDriverCampaignOffers(query: Map<String, String>): w<List<CampaignMilestoneEntity>>
}
