/*
 * Declares Retrofit endpoints for reading and updating driver records as JSON:API documents. Reads
 * return either one driver or a collection, and the update returns the changed driver's
 * attributes.
 */
package com.wellaria.base.repository

import com.wellaria.base.data.jsonapi.JsonApiCollectionDocument
import com.wellaria.remote.kraken.JsonApiNewSingleDocument
import com.wellaria.base.data.jsonapi.JsonApiSingleDocument
import com.wellaria.base.profile.driver.jsonapi.DriverGetAttr
import com.wellaria.base.profile.driver.jsonapi.DriverPatchAttr
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface DriverApi {

    /**
     * Without an explicit id the request goes to drivers/self. A null fields value is left out of
     * the query string, so the server picks which attributes to return.
     */
    @GET("drivers/{id}")
    fun getDriver(
            @Path("id") id: String = "self",
            @Query("fields") fields: String? = null
    ): Single<JsonApiSingleDocument<DriverGetAttr>>

    /**
     * Both query parameters are optional and are omitted when null. The filters string is passed
     * through unchanged.
     */
    @GET("drivers")
    fun getDrivers(
            @Query("fields") fields: String? = null,
            @Query("filters") filters: String? = null
    ): Single<JsonApiCollectionDocument<DriverGetAttr>>

    /**
     * Updates driver data
     * @param[id] driver id
     * @param[data] data to update
     * @return [JsonApiNewSingleDocument] single document with [DriverGetAttr]
     */
    @Suppress("FunctionMaxLength")
    @PATCH("drivers/{id}")
    fun updateDriverData(
            @Path("id") id: String = "self",
            @Body data: JsonApiNewSingleDocument<DriverPatchAttr>
    ): Single<JsonApiNewSingleDocument<DriverGetAttr>>
}
