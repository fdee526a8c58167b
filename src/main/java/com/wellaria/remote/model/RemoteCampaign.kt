package com.wellaria.remote.model

import com.squareup.moshi.JsonClass
import com.wellaria.remote.serialization.EnsuresTranslatedString

/**
 * A driver incentive campaign (campaign-participants resource); texts come translated.
 */
@JsonClass(generateAdapter = true)
data class RemoteCampaign(
    val campaignId: String?,
    val participantReference: String?,
    @EnsuresTranslatedString val name: String?,
    val reference: String?,
    @EnsuresTranslatedString val description: String?,
    val participantType: String?,
    val isActive: Boolean?,
    val startDate: String?,
    val endDate: String?,
    val cityCode: String?,
    @EnsuresTranslatedString val banner: String?,
    @EnsuresTranslatedString val milestonesDescription: String?,
    val points: Int?,
    val targetPoints: Int?,
    val campaignMissionId: String?
)
