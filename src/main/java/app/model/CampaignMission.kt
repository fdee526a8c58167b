/*
 * Describes a campaign mission; both fields default, so no arguments are needed.
 */
package app.model

data class CampaignMission(val campaignMissionId: String = "", val description: String? = "")
