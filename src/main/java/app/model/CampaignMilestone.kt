/*
 * Names a campaign milestone and its points; only campaignId has a default.
 */
package app.model

data class CampaignMilestone(val campaignId: String = "", val name: String?, val points: Int)
