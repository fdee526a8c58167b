/*
 * Retrofit interface with one form POST.
 */
package com.wellaria.base.repository;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The driver's feedback to the service.
 */
public interface ContactApi {

    /**
     * A null argument drops that field from the form instead of sending an empty one, so an
     * optional item such as order can be passed as null.
     */
    @FormUrlEncoded
    @POST("opinions")
    Call<ResponseBody> sendOpinion(@Field("email") String email,
                                   @Field("phone") String phone,
                                   @Field("order") String order,
                                   @Field("notes") String notes);
}
