/*
 * Declares a Retrofit endpoint that patches a driver order with rating attributes. It uses the
 * same driver-orders path as the rejection endpoint, but a different body type.
 */
package com.wellaria.base.repository

import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.remote.kraken.JsonApiRelationship
import com.wellaria.base.orderrating.jsonapi.OrderRatingPatchAttr
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Suppresses a lint rule on function name length for the long method name below.
 */
@Suppress("FunctionMaxLength")
interface DriverOrderRatingApi {

    /**
     * Updates order rating
     * @param[id] order id
     * @param[data] data to update
     * @return [JsonApiRelationship]
     */
    @PATCH("driver-orders/{id}")
    fun addUpdateDriverOrderRating(
            @Path("id") id: String,
            @Body data: JsonApiPatchSingleDocument<OrderRatingPatchAttr>
    ): Single<JsonApiRelationship>

}
