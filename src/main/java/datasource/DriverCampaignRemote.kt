/*
 * Remote contract matching DriverCampaignSource method for method, so DriverCampaignDataStore
 * forwards each map without conversion; every call yields one list through a Single.
 */
package datasource

import app.entity.CampaignEntity
import app.entity.CampaignMilestoneEntity
import app.entity.CampaignMissionEntity
import io.reactivex.Single

interface DriverCampaignRemote {
  fun getDriverCampaigns(queries: Map<String, String>): Single<List<CampaignMissionEntity>>
  fun getDriverCampaignSummaries(queries: Map<String, String>): Single<List<CampaignEntity>>
  fun getDriverCampaignOffers(query: Map<String, String>): Single<List<CampaignMilestoneEntity>>
}
