/*
 * The path driver-orders/{id} has no leading slash, so Retrofit resolves it under the base URL's
 * own path. Each call returns a Single that emits the parsed document once or signals the failure.
 * The PATCH body wraps RemoteAttributes, the status update that RemoteOrderStatusAttributesMapper
 * produces.
 */
package com.wellaria.remote.kraken.driverorder

import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.remote.kraken.JsonApiSingleDocument
import com.wellaria.remote.model.RemoteAttributes
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface DriverOrderApi {

    /**
     * This fetches a driver order by its id and returns a JSON:API single document with
     * DriverOrderGetAttr attributes.
     */
    @GET("driver-orders/{id}")
    fun getDriverOrder(
        @Path("id") id: String
    ): Single<JsonApiSingleDocument<DriverOrderGetAttr>>

    /**
     * This sends a JSON:API patch document and returns the updated order in the same document
     * shape as the GET.
     */
    @PATCH("driver-orders/{id}")
    fun patchDriverOrder(
        @Path("id") id: String,
        @Body patch: JsonApiPatchSingleDocument<RemoteAttributes>
    ): Single<JsonApiSingleDocument<DriverOrderGetAttr>>
}
