/*
 * Retrofit interface whose Single yields the whole Response, so a non-2xx answer arrives as a
 * value with its status code, not as an error. The Single needs an RxJava 2 call adapter on the
 * Retrofit instance.
 */
package com.wellaria.base.repository;

import com.wellaria.base.order.ActiveOrderInfo;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Whether the driver has an order in progress, and the geofences of its stops.
 */
public interface ActiveOrderApi {

    @GET("drivers/self/active-order")
    Single<Response<ActiveOrderInfo>> getActiveOrderInfo();
}
