/*
 * Plain holder for campaign data; every property has a default, so it can be constructed with no
 * arguments.
 */
package app.entity

/**
 * Dates are kept as strings, and milestones is nullable, with null rather than an empty list as
 * its default.
 */
class CampaignEntity(
    val campaignId: String = "",
    val participantReference: String = "",
    val name: String = "",
    val reference: String = "",
    val description: String = "",
    val participantType: String = "",
    val active: Boolean = false,
    val startDate: String = "",
    val endDate: String = "",
    val cityCode: String = "",
    val banner: String = "",
    val points: Int = 0,
    val position: Int = 0,
    val campaignMissionId: String = "",
    val milestonesDescription: String = "",
    val milestones: List<CampaignEntity>? = null
)
