/*
 * Retrofit interface for starting and ending the driver's session.
 */
package com.wellaria.base.repository;

import com.wellaria.base.profile.driver.DriverProfile;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The driver's session: sign-in with phone number and password answers the driver's profile with
 * the session token; sign-out ends the session the token names.
 */
public interface BasicAuthApi {

    /**
     * All three values go as form fields in the POST body, not in the URL, and a null one is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("drivers/sessions")
    Call<DriverProfile> login(@Field("telephone") String telephone,
                              @Field("password") String password,
                              @Field("country") String country);

    @DELETE("drivers/sessions/self")
    Call<ResponseBody> logout();
}
