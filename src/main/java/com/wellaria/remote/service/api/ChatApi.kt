package com.wellaria.remote.service.api

import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.remote.kraken.JsonApiSingleDocument
import com.wellaria.remote.model.RemoteFirebaseToken
import com.wellaria.remote.model.base.RemoteFirebaseAttributes
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The chat backend: a new Firebase custom token for the signed-in driver, asked for with a
 * firebase-tokens resource.
 */
interface ChatApi {

    @POST("firebase-tokens")
    fun getFirebaseToken(@Body body: JsonApiPatchSingleDocument<RemoteFirebaseAttributes>)
            : Single<JsonApiSingleDocument<RemoteFirebaseToken>>
}
