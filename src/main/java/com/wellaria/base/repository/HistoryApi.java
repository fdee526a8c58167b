/*
 * Retrofit interface over the orders resources. Reads return parsed models, and actions return a
 * raw ResponseBody; no Call runs until it is executed or enqueued. orderId always goes into the
 * path URL-encoded, so a null id fails when the request is made. Null boxed coordinates and other
 * optional values are left out instead of sent empty.
 */
package com.wellaria.base.repository;

import com.wellaria.base.data.DriverLocation;
import com.wellaria.base.data.Nearby;
import com.wellaria.base.data.Rating;
import com.wellaria.base.data.Share;
import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.order.VanOrder;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The driver's orders: the history pages, one order's detail, and the actions on an order.
 */
public interface HistoryApi {

    /**
     * A page of orders: how many, then from where, as the history presenter passes them (its page
     * size first), with the history tab's statuses.
     */
    @GET("orders")
    Call<PolymorphicOrder> getHistory(@Query("limit") int limit,
                                      @Query("offset") int offset,
                                      @Query("fields") List<String> fields);

    /**
     * Overloads getHistory for a single order: the path id picks the order and type is a query
     * parameter, so getHistory("7", "t") requests orders/7?type=t.
     */
    @GET("orders/{orderId}")
    Call<VanOrder> getHistory(@Path("orderId") String orderId,
                              @Query("type") String orderType);

    /**
     * rating is a boxed Float, so a null rating leaves that field out while feedback can still go;
     * both travel as form fields beside type.
     */
    @FormUrlEncoded
    @POST("orders/{orderId}/rating")
    Call<Rating> rateOrder(@Path("orderId") String orderId,
                           @Field("type") String orderType,
                           @Field("rating") Float rating,
                           @Field("feedback") String feedback);

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("orders/{orderId}/cancel")
    Call<ResponseBody> cancelOrder(@Path("orderId") String orderId);

    /**
     * lat and lng are boxed, so a missing fix can be passed as null and both fields drop out.
     * Reject, pickup and complete share this shape and differ only in the path.
     */
    @FormUrlEncoded
    @POST("orders/{orderId}/reject")
    Call<ResponseBody> rejectOrder(@Path("orderId") String orderId,
                                   @Field("lat") Double latitude,
                                   @Field("lng") Double longitude);

    @FormUrlEncoded
    @POST("orders/{orderId}/pickup")
    Call<ResponseBody> pickupItem(@Path("orderId") String orderId,
                                  @Field("lat") Double latitude,
                                  @Field("lng") Double longitude);

    @FormUrlEncoded
    @POST("orders/{orderId}/complete")
    Call<ResponseBody> completeOrder(@Path("orderId") String orderId,
                                     @Field("lat") Double latitude,
                                     @Field("lng") Double longitude);

    /**
     * amount is a primitive int, so it is always sent, zero included.
     */
    @FormUrlEncoded
    @POST("orders/{orderId}/tip")
    Call<ResponseBody> tipOrder(@Path("orderId") String orderId,
                                @Field("amount") int amount);

    /**
     * Every query value is boxed or a String and is dropped when null, so the caller sends only
     * what it has; for example, radius "500" with everything else null gives
     * nearby-vehicles?radius=500.
     */
    @GET("orders/{orderId}/nearby-vehicles")
    Call<Nearby> getNearbyVehicles(@Path("orderId") String orderId,
                                   @Query("lat") Double latitude,
                                   @Query("lng") Double longitude,
                                   @Query("radius") String radius,
                                   @Query("max_radius") String maxRadius,
                                   @Query("count") Integer count,
                                   @Query("speed") Integer speed);

    @POST("orders/{orderId}/dispatch-all")
    Call<ResponseBody> dispatchToAll(@Path("orderId") String orderId);

    @POST("orders/{orderId}/client-called")
    Call<ResponseBody> markClientCalled(@Path("orderId") String orderId);

    @GET("orders/{orderId}/tracking-link")
    Call<Share> getTrackingLink(@Path("orderId") String orderId);

    @GET("orders/{orderId}/driver-location")
    Call<DriverLocation> locateDriver(@Path("orderId") String orderId);

    /**
     * Sends a proof of delivery: who signed, when (seconds) and where, with the signature picture.
     */
    @Multipart
    @POST("orders/{orderId}/pod")
    Call<ResponseBody> submitPOD(@Path("orderId") String orderId,
                                 @Part("signedBy") RequestBody signedBy,
                                 @Part("signedAt") RequestBody signedAt,
                                 @Part("lat") RequestBody latitude,
                                 @Part("lng") RequestBody longitude,
                                 @Part MultipartBody.Part signature);
}
