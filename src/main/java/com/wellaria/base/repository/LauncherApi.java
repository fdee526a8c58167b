/*
 * Retrofit interface whose every method returns a raw ResponseBody, leaving parsing and storage to
 * the caller.
 */
package com.wellaria.base.repository;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The data sets the launcher brings up to date at start (LauncherDataUpdater): their versions
 * (the meta), then each set as the server sends it, stored as is in the Cache.
 */
public interface LauncherApi {

    @GET("meta")
    Call<ResponseBody> getMeta();

    /**
     * The lookup sets named in the body's "entity" list (ConfigModule's entity request).
     */
    @POST("lookup")
    Call<ResponseBody> getLookupBody(@Body RequestBody entityRequest);

    @GET("districts")
    Call<ResponseBody> getDistrictBody();

    @GET("services")
    Call<ResponseBody> getNormalRequestBody();

    /**
     * A null type leaves the query out, so the request goes to special-requests with no filter.
     */
    @GET("special-requests")
    Call<ResponseBody> getAddOnsBody(@Query("type") String type);

    @GET("welcome-info")
    Call<ResponseBody> getWelcomeInfoBody();
}
