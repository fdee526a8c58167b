package com.wellaria.remote.model

import com.squareup.moshi.JsonClass
import com.wellaria.remote.serialization.EnsuresTranslatedString

/**
 * The mission of a campaign, with its translated description.
 */
@JsonClass(generateAdapter = true)
data class RemoteCampaignMission(
    val campaignMissionId: String?,
    @EnsuresTranslatedString val description: String?
)
