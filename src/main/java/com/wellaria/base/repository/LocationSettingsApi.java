/*
 * Retrofit interface with one GET whose inputs travel as HTTP headers, not query parameters.
 */
package com.wellaria.base.repository;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The settings of one place (its city and country), chosen by the location headers the other
 * services carry too (ConfigModule.providesLocationHeaders).
 */
public interface LocationSettingsApi {

    /**
     * A null cityId or locale leaves that header off the request.
     */
    @GET("settings")
    Call<ResponseBody> getSettingsBody(@Header("X-LLM-LOCATION") String cityId,
                                       @Header("Accept-Language") String locale);
}
