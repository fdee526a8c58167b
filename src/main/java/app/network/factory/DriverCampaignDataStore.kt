/*
 * Implements DriverCampaignSource by forwarding each of its three calls to DriverCampaignRemote
 * with the same map and returning the remote Single as is. Nothing is cached or transformed here,
 * so errors and empty lists from the remote reach callers unchanged.
 */
package app.network.factory

import app.entity.CampaignEntity
import app.entity.CampaignMilestoneEntity
import app.entity.CampaignMissionEntity
import datasource.DriverCampaignRemote
import datasource.DriverCampaignSource
import io.reactivex.Single

class DriverCampaignDataStore(private val driverCampaignRemote: DriverCampaignRemote) : DriverCampaignSource {
  override fun getDriverCampaigns(queries: Map<String, String>): Single<List<CampaignMissionEntity>> {
    return driverCampaignRemote.getDriverCampaigns(queries)
  }

  override fun getDriverCampaignSummaries(queries: Map<String, String>): Single<List<CampaignEntity>> {
    return driverCampaignRemote.getDriverCampaignSummaries(queries)
  }

  override fun getDriverCampaignOffers(query: Map<String, String>): Single<List<CampaignMilestoneEntity>> {
    return driverCampaignRemote.getDriverCampaignOffers(query)
  }
}
