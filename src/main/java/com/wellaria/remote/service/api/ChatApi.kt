/*
 * Declares the chat sign-in as one Retrofit call: a POST to firebase-tokens whose body is a JSON
 * API patch document of Firebase attributes. The answer comes once, through an RxJava Single, as a
 * single-resource document holding the token.
 */
package com.wellaria.remote.service.api

import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.remote.kraken.JsonApiSingleDocument
import com.wellaria.remote.model.RemoteFirebaseToken
import com.wellaria.remote.model.base.RemoteFirebaseAttributes
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The chat's sign-in: the kraken API issues a Firebase custom token for the signed-in driver.
 */
interface ChatApi {

    @POST("firebase-tokens")
    fun getFirebaseToken(
        @Body document: JsonApiPatchSingleDocument<RemoteFirebaseAttributes>
    ): Single<JsonApiSingleDocument<RemoteFirebaseToken>>
}
