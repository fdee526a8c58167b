/*
 * Both calls post the same delivery JSON as text in the form field "request". The quote comes back
 * as a Price and the placed order as an OrderResult; each Call runs only once executed or
 * enqueued.
 */
package com.wellaria.base.repository;

import com.wellaria.base.data.OrderResult;
import com.wellaria.base.data.Price;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A delivery request, sent as its JSON: first priced, then placed.
 */
public interface OrderApi {

    @FormUrlEncoded
    @POST("orders/quote")
    Call<Price> requestQuote(@Field("request") String request);

    @FormUrlEncoded
    @POST("orders")
    Call<OrderResult> requestDelivery(@Field("request") String request);
}
