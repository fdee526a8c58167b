/*
 * Retrofit interface returning the raw ResponseBody, which the caller parses itself. Without
 * @Streaming, Retrofit buffers the body fully in memory.
 */
package com.wellaria.base.repository;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The countries the service runs in, with their cities and languages (stored by the Cache).
 */
public interface CountryApi {

    @GET("countries")
    Call<ResponseBody> getCountriesBody();
}
