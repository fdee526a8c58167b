/*
 * Declares a Retrofit endpoint that rejects a driver order by patching it with rejection
 * attributes.
 */
package com.wellaria.base.repository

import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.base.orderrejection.OrderRejectingPatchAttr
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Uses the same driver-orders path as the rating endpoint. The response is typed as Unit, so
 * callers only learn whether the call succeeded.
 */
@Suppress("FunctionMaxLength")
interface OrderRejectionApi {

    /**
     * Updates driver order data
     * @param[id] order id
     * @param[data] data to update
     */
    @PATCH("driver-orders/{id}")
    fun rejectOrder(
            @Path("id") id: String,
            @Body data: JsonApiPatchSingleDocument<OrderRejectingPatchAttr>
    ): Single<Unit>

}
