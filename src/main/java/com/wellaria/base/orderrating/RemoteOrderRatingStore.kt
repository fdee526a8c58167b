/*
 * Implements IOrderRatingStore by wrapping the rating in a JSON:API patch document with the given
 * type and order id. It sends that document through DriverOrderRatingApi and reports back the
 * values it sent.
 */
package com.wellaria.base.orderrating

import com.wellaria.base.orderrating.jsonapi.OrderRatingPatchAttr
import com.wellaria.base.repository.DriverOrderRatingApi
import com.wellaria.remote.kraken.JsonApiPatchResource
import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import io.reactivex.Single

/**
 * Sends ratings to the server as a patch of the driver order.
 */
open class RemoteOrderRatingStore(private val api: DriverOrderRatingApi) : IOrderRatingStore {

    override fun updateRating(
        type: String,
        orderId: String,
        rating: Int,
        reasonId: String?,
        comment: String?
    ): Single<RatingDataModel> {
        val document = JsonApiPatchSingleDocument(
            JsonApiPatchResource(type, orderId, OrderRatingPatchAttr(rating, reasonId, comment)))
        return api.addUpdateDriverOrderRating(orderId, document)
            .map { RatingDataModel(orderId, rating, reasonId, comment) }
    }
}
