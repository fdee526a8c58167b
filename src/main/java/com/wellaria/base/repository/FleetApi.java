/*
 * Retrofit interface for the fleet lists. The two GETs read the lists. The four POST methods all
 * send the same three form fields to the same fleet path, so the action string the caller passes
 * decides what happens, not the method that is called.
 */
package com.wellaria.base.repository;

import com.wellaria.base.fleet.Fleet;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The driver's fleet: favourite and banned users, and the actions that change the two lists. The
 * action (a FleetAction) says what is done to the user named by id or reference.
 */
public interface FleetApi {

    @GET("fleet/favourites")
    Call<List<Fleet>> getFavouriteList();

    @GET("fleet/banned")
    Call<List<Fleet>> getBannedList();

    /**
     * id and reference_id are separate fields, and passing null for either leaves it out of the
     * form; for example, addToFavourite(a, "42", null) sends only action and id.
     */
    @FormUrlEncoded
    @POST("fleet")
    Call<ResponseBody> addToFavourite(@Field("action") String action,
                                      @Field("id") String id,
                                      @Field("reference_id") String referenceId);

    @FormUrlEncoded
    @POST("fleet")
    Call<ResponseBody> addToBan(@Field("action") String action,
                                @Field("id") String id,
                                @Field("reference_id") String referenceId);

    @FormUrlEncoded
    @POST("fleet")
    Call<ResponseBody> removeFromFavourite(@Field("action") String action,
                                           @Field("id") String id,
                                           @Field("reference_id") String referenceId);

    @FormUrlEncoded
    @POST("fleet")
    Call<ResponseBody> removeFromBan(@Field("action") String action,
                                     @Field("id") String id,
                                     @Field("reference_id") String referenceId);

    /**
     * Both values are URL-encoded query parameters, and a null one is omitted.
     */
    @GET("fleet/search")
    Call<List<Fleet>> searchFleet(@Query("action") String action,
                                  @Query("query") String query);
}
