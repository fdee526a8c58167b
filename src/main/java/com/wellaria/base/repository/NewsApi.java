package com.wellaria.base.repository;

import com.wellaria.base.news.Magazine;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The news magazine shown to drivers: its pages and sections.
 */
public interface NewsApi {

    @GET("news")
    Single<Magazine> getNews();
}
