/*
 * Each of the three recovery steps is a form-encoded call keyed by the telephone: ask for a code,
 * check the pin, then set the password with the pin sent again.
 */
package com.wellaria.base.repository;

import com.wellaria.base.resetpassword.VerificationResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Password recovery of a driver who is not signed in.
 */
public interface ResetPasswordApi {

    /**
     * The country id travels in the form field named "country"; the answer is parsed into a
     * VerificationResponse.
     */
    @FormUrlEncoded
    @POST("drivers/password/verification")
    Call<VerificationResponse> requestVerification(@Field("telephone") String telephone,
                                                   @Field("country") String countryId);

    /**
     * Only the outcome matters here; the raw ResponseBody is not parsed into any type.
     */
    @FormUrlEncoded
    @POST("drivers/password/verification/check")
    Call<ResponseBody> verify(@Field("telephone") String telephone, @Field("pin") String pin);

    @FormUrlEncoded
    @PUT("drivers/password")
    Call<ResponseBody> setPassword(@Field("telephone") String telephone,
                                   @Field("pin") String pin,
                                   @Field("password") String password);
}
