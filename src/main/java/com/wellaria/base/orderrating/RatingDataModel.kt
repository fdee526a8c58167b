package com.wellaria.base.orderrating

/**
 * A rating the server accepted: which order, how many stars, and the reason and comment given.
 */
data class RatingDataModel(
    val orderId: String,
    val rating: Int,
    val reasonId: String?,
    val comment: String?
)
