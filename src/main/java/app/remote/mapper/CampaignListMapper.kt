/*
 * Turns a JSON:API campaign collection into campaign entities, reading everything from the
 * included resources. Each resource typed "campaigns" becomes one entity. Every
 * "campaign-mission-accomplishments" resource whose campaignId equals that campaign's id becomes
 * one of its milestones, and the milestones' points are summed into the campaign's points.
 */
package app.remote.mapper

import app.entity.CampaignEntity
import com.wellaria.remote.kraken.JsonApiCollectionDocument
import com.wellaria.remote.model.RemoteCampaign

class CampaignListMapper : Mapper<JsonApiCollectionDocument<RemoteCampaign>, List<CampaignEntity>> {

    override fun mapFromModel(model: JsonApiCollectionDocument<RemoteCampaign>): List<CampaignEntity> {

        // A document whose data is null is rejected with IllegalArgumentException before any
        // mapping, although the campaigns themselves come from included.
        requireNotNull(model.data)

        // Null included also throws; an empty list yields an empty result.
        val included = requireNotNull(model.included)

        val campaignList = mutableListOf<CampaignEntity>()

        // campaigns and their mission accomplishments are both read from the included resources
        included.filter { it.type == "campaigns" }.forEach { dataItem ->
            val campaignResource = RemoteCampaign(
                campaignId = dataItem.id,
                participantReference = dataItem.attributes?.participantReference,
                name = dataItem.attributes?.name,
                reference = dataItem.attributes?.reference,
                description = dataItem.attributes?.description,
                participantType = dataItem.attributes?.participantType,
                isActive = dataItem.attributes?.isActive,
                startDate = dataItem.attributes?.startDate,
                endDate = dataItem.attributes?.endDate,
                cityCode = dataItem.attributes?.cityCode,
                banner = dataItem.attributes?.banner,
                milestonesDescription = dataItem.attributes?.milestonesDescription,
                points = dataItem.attributes?.points,
                targetPoints = dataItem.attributes?.targetPoints,
                campaignMissionId = ""
            )

            // Holds this campaign's milestones; it is created fresh per campaign so milestones
            // never carry over between campaigns.
            val finalList = mutableListOf<CampaignEntity>()

            // The accomplishment list is rebuilt for every campaign and then narrowed to those
            // pointing at it.
            val campaignMissionAccomplishment = included.filter { it.type == "campaign-mission-accomplishments" }
            // flatMap over a one-element or empty list works as filter-and-map, keeping included
            // order.
            val campaignMissionAccomplishmentMapList = campaignMissionAccomplishment.flatMap { item ->
                if (item.attributes?.campaignId == dataItem.id) {
                    // Milestones reuse CampaignEntity with only ids, participant fields and points
                    // set; missing values become empty strings or 0.
                    listOf(CampaignEntity(
                        campaignId = item.attributes?.campaignId!!,
                        participantReference = item.attributes?.participantReference ?: "",
                        participantType = item.attributes?.participantType ?: "",
                        points = item.attributes?.points ?: 0,
                        campaignMissionId = item.attributes?.campaignMissionId ?: ""
                    )
                    )
                } else {
                    emptyList()
                }
            }

            finalList.addAll(campaignMissionAccomplishmentMapList)
            // Example: milestones worth 10 and 15 give 25 points; a campaign with no matching
            // accomplishments gets 0, the sum of an empty list.
            val listToProcess = finalList.map { it.points }
            val myPoints = listToProcess.sum()

            // The campaign's own points attribute is not used: points are the summed milestones,
            // position takes targetPoints, absent text fields become empty strings and active
            // defaults to false.
            val campaignEntity = CampaignEntity(
                campaignId = campaignResource.campaignId ?: "",
                participantReference = campaignResource.participantReference ?: "",
                name = campaignResource.name ?: "",
                reference = campaignResource.reference ?: "",
                description = campaignResource.description ?: "",
                participantType = campaignResource.participantType ?: "",
                active = campaignResource.isActive ?: false,
                startDate = campaignResource.startDate ?: "",
                endDate = campaignResource.endDate ?: "",
                cityCode = campaignResource.cityCode ?: "",
                banner = campaignResource.banner ?: "",
                points = myPoints,
                position = campaignResource.targetPoints ?: 0,
                milestonesDescription = campaignResource.milestonesDescription ?: "",
                milestones = finalList
            )
            // Entities follow the order of the campaign resources in included.
            campaignList.add(campaignEntity)
        }
        return campaignList
    }
}
