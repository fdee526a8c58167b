package com.wellaria.base.orderrating

import io.reactivex.Single

/**
 * Where the driver's rating of an order goes.
 */
interface IOrderRatingStore {

    /**
     * Rates the order of the given resource type ("driver-orders"); a low rating carries the
     * picked reason, and a comment may be added.
     */
    fun updateRating(
        type: String,
        orderId: String,
        rating: Int,
        reasonId: String?,
        comment: String? = null
    ): Single<RatingDataModel>
}
