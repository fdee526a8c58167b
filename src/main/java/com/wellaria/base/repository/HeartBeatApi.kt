/*
 * Declares a Retrofit endpoint that patches heartbeat attributes onto the current driver.
 */
package com.wellaria.base.repository

import com.wellaria.remote.kraken.JsonApiNewSingleDocument
import com.wellaria.base.heartbeat.DriverHeartBeatAttr
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PATCH

interface HeartBeatApi {

    /**
     * The path is fixed to the caller's own record, so no id is taken.
     */
    @PATCH("drivers/self")
    fun sendHeartBeat(@Body data: JsonApiNewSingleDocument<DriverHeartBeatAttr>): Completable

}
