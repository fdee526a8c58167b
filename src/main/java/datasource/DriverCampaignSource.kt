/*
 * Campaign contract that DriverCampaignRepository hands out; each method takes a string-to-string
 * map and emits one list through a Single.
 */
package datasource

import app.entity.CampaignEntity
import app.entity.CampaignMilestoneEntity
import app.entity.CampaignMissionEntity
import io.reactivex.Single

interface DriverCampaignSource {
  fun getDriverCampaigns(queries: Map<String, String>): Single<List<CampaignMissionEntity>>
  fun getDriverCampaignSummaries(queries: Map<String, String>): Single<List<CampaignEntity>>
  fun getDriverCampaignOffers(query: Map<String, String>): Single<List<CampaignMilestoneEntity>>
}
