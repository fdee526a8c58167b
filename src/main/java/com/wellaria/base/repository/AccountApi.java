/*
 * Retrofit interface for the signed-in driver's account. Each method returns a Call that sends
 * nothing until it is executed or enqueued. The paths are relative, so they resolve against the
 * Retrofit base URL.
 */
package com.wellaria.base.repository;

import com.wellaria.base.profile.driver.Comment;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.ratings.Ratings;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The signed-in driver's account: profile, ratings, the users' comments a page at a time, and the
 * duty status.
 */
public interface AccountApi {

    @GET("drivers/self/profile")
    Call<DriverProfile> getProfile();

    @GET("drivers/self/ratings")
    Call<Ratings> getRatings();

    /**
     * Both ints are always sent, zero included, since primitives cannot be null.
     */
    @GET("drivers/self/comments")
    Call<List<Comment>> getFeedback(@Query("offset") int offset, @Query("require") int require);

    @FormUrlEncoded
    @PUT("drivers/self/status")
    Call<ResponseBody> updateStatus(@Field("status") int status);
}
