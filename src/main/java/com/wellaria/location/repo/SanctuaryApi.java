/*
 * Declares Retrofit calls to the Google Maps web services for geocoding, reverse geocoding,
 * directions, and the place search, text search, autocomplete and details endpoints. Each method
 * returns an unexecuted Call whose body is converted to GeocodeApiResponse, DirectionApiResponse
 * or PlaceApiResponse. Every argument becomes the query parameter named in its annotation, and
 * Retrofit leaves out a parameter whose value is null, so callers pass null to drop an optional
 * filter.
 */
package com.wellaria.location.repo;

import com.wellaria.location.response.DirectionApiResponse;
import com.wellaria.location.response.GeocodeApiResponse;
import com.wellaria.location.response.PlaceApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit paths start with "/", so they resolve against the base URL host root. Geocode and
 * directions paths fall under the signed prefixes in GoogleApisInterceptor; place paths get the
 * API key.
 */
public interface SanctuaryApi {

    @GET("/maps/api/geocode/json")
    Call<GeocodeApiResponse> geocode(@Query("address") String address,
                                     @Query("bounds") String bound,
                                     @Query("components") String components);

    /**
     * Uses the same path as geocode but sends latlng instead of address, so the answer lists
     * addresses for a position.
     */
    @GET("/maps/api/geocode/json")
    Call<GeocodeApiResponse> reverseGeocode(@Query("latlng") String latlng);

    @GET("/maps/api/directions/json")
    Call<DirectionApiResponse> getDirection(@Query("origin") String origin,
                                            @Query("destination") String destination,
                                            @Query("avoid") String avoid,
                                            @Query("mode") String mode);

    /**
     * radius is an Integer rather than an int, so passing null drops it from the query.
     */
    @GET("/maps/api/place/search/json")
    Call<PlaceApiResponse> searchPlace(@Query("location") String location,
                                       @Query("radius") Integer radius,
                                       @Query("keyword") String keyword);

    @GET("/maps/api/place/textsearch/json")
    Call<PlaceApiResponse> textSearch(@Query("location") String location,
                                      @Query("radius") Integer radius,
                                      @Query("query") String query);

    /**
     * Autocomplete answers arrive under "predictions", which getUsableResult() falls back to when
     * "results" is absent.
     */
    @GET("/maps/api/place/autocomplete/json")
    Call<PlaceApiResponse> autocomplete(@Query("location") String location,
                                        @Query("radius") Integer radius,
                                        @Query("input") String keyword,
                                        @Query("components") String components);

    /**
     * Details come back in the single "result" field of PlaceApiResponse rather than in either
     * list.
     */
    @GET("/maps/api/place/details/json")
    Call<PlaceApiResponse> getPlaceDetail(@Query("placeid") String placeId);
}
