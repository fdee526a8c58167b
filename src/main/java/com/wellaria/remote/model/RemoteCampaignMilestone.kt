package com.wellaria.remote.model

import com.squareup.moshi.JsonClass
import com.wellaria.remote.serialization.EnsuresTranslatedString

/**
 * A milestone of a campaign: the points that reach it and its translated name.
 */
@JsonClass(generateAdapter = true)
data class RemoteCampaignMilestone(
    val campaignId: String,
    @EnsuresTranslatedString val name: String?,
    val points: Int
)
