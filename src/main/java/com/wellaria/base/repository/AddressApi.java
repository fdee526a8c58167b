/*
 * Retrofit interface with one form PUT.
 */
package com.wellaria.base.repository;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The addresses of an order's stops as the driver found them, in stop order.
 */
public interface AddressApi {

    /**
     * Each list item becomes a repeated addresses[] field; for example, [A, B] sends
     * addresses[]=A&addresses[]=B, and an empty list sends none.
     */
    @FormUrlEncoded
    @PUT("orders/{orderId}/addresses")
    Call<ResponseBody> updateAddress(@Path("orderId") String orderId,
                                     @Field("addresses[]") List<String> addresses);
}
