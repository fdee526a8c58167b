/*
 * Data holder for a milestone: campaign id, optional name, and points.
 */
package app.entity

data class CampaignMilestoneEntity(
    val campaignId: String,
    val name: String?,
    val points: Int
)
