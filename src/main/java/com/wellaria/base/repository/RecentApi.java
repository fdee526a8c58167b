/*
 * Fetches the recent recipients as one JSON list by GET; the Call runs only when executed or
 * enqueued.
 */
package com.wellaria.base.repository;

import com.wellaria.base.data.RecentRecipient;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The recipients the account sent to lately.
 */
public interface RecentApi {

    @GET("recipients/recent")
    Call<List<RecentRecipient>> getRecipients();
}
