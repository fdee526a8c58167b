/*
 * Retrofit interface with two form POSTs.
 */
package com.wellaria.base.repository;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The driver's location fixes and geofence transitions (the JSON list of the fences entered or
 * left).
 */
public interface LocationApi {

    /**
     * fenceDetails goes as one form field holding JSON text, not as a JSON body, so the caller
     * must serialize the list first.
     */
    @FormUrlEncoded
    @POST("drivers/self/fence-transitions")
    Call<ResponseBody> updateFenceTransition(@Field("fences") String fenceDetails);

    /**
     * All four values are primitives, so every fix sends every field, a speed of 0 included.
     */
    @FormUrlEncoded
    @POST("drivers/self/locations")
    Call<ResponseBody> sendLocation(@Field("latitude") double latitude,
                                    @Field("longitude") double longitude,
                                    @Field("speed") float speed,
                                    @Field("bearing") float bearing);
}
