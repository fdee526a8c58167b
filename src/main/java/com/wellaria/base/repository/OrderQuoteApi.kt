/*
 * Declares Retrofit endpoints for creating and reading quotes and for reading and patching client
 * orders. They exchange JSON:API documents with typed attributes. Quote calls return quote
 * attributes, while a client order patch returns a separate success type.
 */
package com.wellaria.base.repository

import com.wellaria.remote.kraken.JsonApiNewSingleDocument
import com.wellaria.base.data.jsonapi.JsonApiSingleDocument
import com.wellaria.base.order.jsonapi.ClientOrderGetAttr
import com.wellaria.base.order.jsonapi.ClientOrdersPatchAttr
import com.wellaria.base.order.jsonapi.ClientOrdersSuccess
import com.wellaria.base.order.jsonapi.QuotesGetAttr
import com.wellaria.base.order.jsonapi.QuotesPostAttr
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Quote api
 */
interface OrderQuoteApi {

    /**
     * The created quote comes back as a single document with quote attributes.
     */
    @POST("quotes")
    fun postQuote(
            @Body document: JsonApiSingleDocument<QuotesPostAttr>
    ): Single<JsonApiSingleDocument<QuotesGetAttr>>

    /**
     * Fetches one quote by its id, using the same response type as postQuote.
     */
    @GET("quotes/{id}")
    fun getQuote(
            @Path("id") id: String
    ): Single<JsonApiSingleDocument<QuotesGetAttr>>

    /**
     * The body uses the new-document wrapper, but the response is read as ClientOrdersSuccess
     * rather than as an order document.
     */
    @PATCH("client-orders/{orderId}")
    fun patchClientOrders(
            @Path("orderId") orderId: String,
            @Body document: JsonApiNewSingleDocument<ClientOrdersPatchAttr>
    ): Single<ClientOrdersSuccess>

    /**
     * Returns the order as a single document with client order attributes.
     */
    @GET("client-orders/{orderId}")
    fun getClientOrders(
            @Path("orderId") orderId: String
    ): Single<JsonApiSingleDocument<ClientOrderGetAttr>>

}
