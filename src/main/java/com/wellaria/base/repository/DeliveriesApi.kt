/*
 * Declares a Retrofit endpoint that sends a partial JSON:API update for one delivery and reports
 * only success or failure.
 */
package com.wellaria.base.repository

import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.base.delivery.DeliveriesPatchAttr
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface DeliveriesApi {

    /**
     * The id fills the path segment, and the Completable ignores any response body.
     */
    @PATCH("deliveries/{id}")
    fun patchDeliveries(
            @Path("id") id: String,
            @Body body: JsonApiPatchSingleDocument<DeliveriesPatchAttr>
    ): Completable

}
