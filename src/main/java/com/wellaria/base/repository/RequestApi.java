/*
 * Lists the open requests as a single PolymorphicOrder and fetches one request either as a
 * VanOrder or as its route. It takes a request with the driver's position. Each Call runs only
 * once executed or enqueued, and the order id is placed in the path.
 */
package com.wellaria.base.repository;

import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.VanOrder;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The open pickup requests the driver may take, their details, and taking one.
 */
public interface RequestApi {

    @GET("requests")
    Call<PolymorphicOrder> getRequests();

    @GET("requests/{orderId}")
    Call<VanOrder> getVanOrderRequest(@Path("orderId") String orderId);

    @GET("requests/{orderId}/route")
    Call<RouteOrder> getRouteOrderRequest(@Path("orderId") String orderId);

    /**
     * The coordinates go into the form as their toString text, so 22.3193 is sent as "22.3193". A
     * null Double is left out of the form.
     */
    @FormUrlEncoded
    @POST("requests/{orderId}/pickup")
    Call<ResponseBody> pickup(@Path("orderId") String orderId,
                              @Field("lat") Double latitude,
                              @Field("lng") Double longitude);
}
