/*
 * Retrofit interface for one route: getDelivery fetches it, and the PUT methods send form-encoded
 * status changes for the route, a stop, a delivery or a stop's call. Ids go into the path and are
 * URL-encoded, so a null id fails when the request is made. A null form field is simply left out.
 */
package com.wellaria.base.repository;

import com.wellaria.base.history.RouteOrder;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A route order's delivery flow: the route, then the status of the route, its stops and its
 * deliveries as the driver works through them.
 */
public interface DeliveryApi {

    /**
     * fields is sent as one query parameter, or not at all when null, so the caller names the
     * route's parts in a single string.
     */
    @GET("routes/{routeId}")
    Call<RouteOrder> getDelivery(@Path("routeId") String routeId,
                                 @Query("fields") String fields);

    @FormUrlEncoded
    @PUT("routes/{routeId}/status")
    Call<ResponseBody> updateRouteStatus(@Path("routeId") String routeId,
                                         @Field("status") String status,
                                         @Field("driver_id") String driverId);

    @FormUrlEncoded
    @PUT("routes/{routeId}/stops/{stopId}/status")
    Call<ResponseBody> updateStopStatus(@Path("routeId") String routeId,
                                        @Path("stopId") String stopId,
                                        @Field("status") String status);

    /**
     * reason and note are dropped when null, so a call that gives only status sends one field.
     */
    @FormUrlEncoded
    @PUT("routes/{routeId}/deliveries/{deliveryId}/status")
    Call<ResponseBody> updateDeliveryStatus(@Path("routeId") String routeId,
                                            @Path("deliveryId") String deliveryId,
                                            @Field("status") String status,
                                            @Field("reason") String reason,
                                            @Field("note") String note);

    /**
     * The boxed types let either value be left out; for example, prepTimeInMinutes=15 with a null
     * amount sends only prep_time=15.
     */
    @FormUrlEncoded
    @PUT("routes/{routeId}/deliveries/{deliveryId}/purchase")
    Call<ResponseBody> updatePurchaseInfo(@Path("routeId") String routeId,
                                          @Path("deliveryId") String deliveryId,
                                          @Field("prep_time") Integer prepTimeInMinutes,
                                          @Field("amount") Double amount);

    /**
     * Same path shape as updateStopStatus, with call instead of status as the last segment.
     */
    @FormUrlEncoded
    @PUT("routes/{routeId}/stops/{stopId}/call")
    Call<ResponseBody> updateCallStatus(@Path("routeId") String routeId,
                                        @Path("stopId") String stopId,
                                        @Field("status") String status);
}
