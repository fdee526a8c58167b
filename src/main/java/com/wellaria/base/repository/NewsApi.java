/*
 * Fetches the news magazine by a GET of "news"; nothing is sent until the returned Single is
 * subscribed.
 */
package com.wellaria.base.repository;

import com.wellaria.base.news.Magazine;

import io.reactivex.Single;

import retrofit2.http.GET;

/**
 * The news pages of the driver's news and notifications screen (read by RemoteNewsStore).
 */
public interface NewsApi {

    @GET("news")
    Single<Magazine> getNews();
}
