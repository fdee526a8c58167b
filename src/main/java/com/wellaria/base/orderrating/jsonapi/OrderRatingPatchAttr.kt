package com.wellaria.base.orderrating.jsonapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The driver's rating of an order: the stars, the reason picked for a low rating, and a comment.
 */
@JsonClass(generateAdapter = true)
data class OrderRatingPatchAttr(
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "reasonId")
    val reasonId: String? = null,
    @Json(name = "comment")
    val comment: String? = null
)
