/*
 * Holds a mission id, reassignable after construction, and an optional description.
 */
package app.entity

data class CampaignMissionEntity(
    var campaignMissionId: String = "",
    val description: String? = ""
)
