/*
 * Serves three campaign queries from the source that the factory returns, passing the caller's
 * parameter map through unchanged and converting the entity results to domain models inside the
 * Single. The source is looked up again on every call. An error from the source propagates to the
 * subscriber without any mapping.
 */
package app.data

import app.data.mapper.MilestoneListMapper
import app.data.mapper.MissionListMapper
import app.data.mapper.MissionMapper
import app.model.CampaignMission
import app.model.CampaignMilestone
import app.model.DriverCampaign
import app.network.factory.DriverCampaignRepository
import app.repository.CampaignRepository
import io.reactivex.Single

class DriverCampaignDataRepository(
  private val driverCampaignDataStoreFactory: DriverCampaignRepository,
  private val missionMapper: MissionMapper,
  private val mapper: MissionListMapper,
  private val mapperMilestone: MilestoneListMapper
) : CampaignRepository {

  override fun fetchOrderHistory(params: Map<String, String>): Single<List<CampaignMission>> {
    // Missions are converted one at a time with MissionMapper, so the result keeps the order and
    // size of the entity list.
    return driverCampaignDataStoreFactory.getDriverCampaignSource().getDriverCampaigns(params)
        .map { campaignMissionEntities ->
          campaignMissionEntities
              .map { campaignMissionEntity -> missionMapper.map(campaignMissionEntity) }
        }
  }

  override fun fetchOrderStatuses(params: Map<String, String>): Single<List<DriverCampaign>> {
    return driverCampaignDataStoreFactory.getDriverCampaignSource().getDriverCampaignSummaries(params)
        .map { campaignEntities -> mapper.map(campaignEntities) }
  }

  override fun fetchOrderSignatures(params: Map<String, String>): Single<List<CampaignMilestone>> {
    return driverCampaignDataStoreFactory.getDriverCampaignSource().getDriverCampaignOffers(params)
        .map { campaignMilestoneEntities ->
          mapperMilestone.map(campaignMilestoneEntities)
        }
  }
}
