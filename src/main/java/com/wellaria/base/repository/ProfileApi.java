/*
 * Reads the signed-in user's profile by GET and saves contact details by a form-encoded PUT. The
 * "contact_info" field holds the contact as JSON text, and the save is answered with a Result.
 */
package com.wellaria.base.repository;

import com.wellaria.base.data.Result;
import com.wellaria.base.user.UserProfile;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * The signed-in user's own profile, and the contact details saved with it (sent as the contact's
 * JSON).
 */
public interface ProfileApi {

    @GET("users/self")
    Call<UserProfile> getProfile();

    @FormUrlEncoded
    @PUT("users/self/contact")
    Call<Result> updateUserPreference(@Field("contact_info") String contactInfo);
}
