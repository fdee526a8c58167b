/*
 * Adapts campaign API calls to the DriverCampaignRemote contract. Each method passes its query map
 * unchanged to one API call and maps the response document into a list of entities. Missions are
 * mapped item by item, while the participant and milestone documents are handed whole to their
 * mappers.
 */
package app.remote.kraken

import app.entity.CampaignEntity
import app.entity.CampaignMilestoneEntity
import app.entity.CampaignMissionEntity
import app.remote.mapper.CampaignListMapper
import datasource.DriverCampaignRemote
import com.wellaria.remote.kraken.campaign.CampaignApi
import com.wellaria.remote.mapper.RemoteCampaignMilestoneMapper
import com.wellaria.remote.mapper.RemoteCampaignMissionMapper
import io.reactivex.Single

class DriverCampaignRemoteImpl(private val api: CampaignApi,
                               private val getAttrMapper: CampaignListMapper,
                               private val milestoneMapper: RemoteCampaignMilestoneMapper,
                               private val missionMapper: RemoteCampaignMissionMapper)
    : DriverCampaignRemote {

    /**
     * Each mission's attributes are required, so a mission without them fails the whole Single
     * rather than being skipped.
     */
    override fun getDriverCampaigns(queries: Map<String, String>): Single<List<CampaignMissionEntity>> =
        api.fetchMissions(queries)
            .map {document ->
                document.data
                    ?.map { mission ->
                        val missionData = missionMapper.mapFromModel(requireNotNull(mission.attributes))
                        // The mapper sees only the attributes, so the resource id is set on each
                        // result after mapping.
                        missionData.campaignMissionId = mission.id
                        return@map missionData
                    }
            }

    /**
     * Unlike missions, the whole response document goes to the mapper, which builds the list
     * itself.
     */
    override fun getDriverCampaignSummaries(queries: Map<String, String>): Single<List<CampaignEntity>> =
        api.fetchParticipants(queries)
            .map {document ->
                getAttrMapper.mapFromModel(document)
            }

    override fun getDriverCampaignOffers(query: Map<String, String>): Single<List<CampaignMilestoneEntity>> =
        api.fetchMilestones(query)
            .map {document ->
                milestoneMapper.mapFromModel(document)
            }

}
