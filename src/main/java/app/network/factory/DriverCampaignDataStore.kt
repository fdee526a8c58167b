package app.network.factory

import app.entity.CampaignEntity
import app.entity.CampaignMilestoneEntity
import app.entity.CampaignMissionEntity
import datasource.DriverCampaignRemote
import datasource.DriverCampaignSource
import io.reactivex.Single

/**
 * Parameters are named map here but queries in the interface; Kotlin warns on this and
 * named-argument callers must match the interface name.
 */
class DriverCampaignDataStore(private val driverCampaignRemote: DriverCampaignRemote) : DriverCampaignSource {
  override fun getDriverCampaigns(map: Map<String, String>): Single<List<CampaignMissionEntity>> {
    return driverCampaignRemote.getDriverCampaigns(map)
  }

  override fun getDriverCampaignSummaries(map: Map<String, String>): Single<List<CampaignEntity>> {
    return driverCampaignRemote.getDriverCampaignSummaries(map)
  }

  override fun getDriverCampaignOffers(map: Map<String, String>): Single<List<CampaignMilestoneEntity>> {
    return driverCampaignRemote.getDriverCampaignOffers(map)
  }
}
