/*
 * Holds a driver's campaign: identity, schedule, city, banner and point progress toward
 * targetPoints. Every field has a default, and missionAccomplishments nests further DriverCampaign
 * entries, null by default.
 */
package app.model

data class DriverCampaign(
    val campaignId: String = "",
    val participantReference: String = "",
    val name: String = "",
    val reference: String = "",
    val description: String = "",
    val participantType: String = "",
    val isActive: Boolean = false,
    val startDate: String = "",
    val endDate: String = "",
    val cityCode: String = "",
    val banner: String = "",
    val points: Int = 0,
    val targetPoints: Int = 0,
    val campaignMissionId: String = "",
    val milestonesDescription: String = "",
    val missionAccomplishments: List<DriverCampaign>? = null

)
