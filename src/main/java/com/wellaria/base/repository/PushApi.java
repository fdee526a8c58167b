/*
 * Sends the push token as a form field in a PUT. The Completable finishes without a body and sends
 * nothing until subscribed.
 */
package com.wellaria.base.repository;

import io.reactivex.Completable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;

/**
 * The device's push token, registered so the server can reach the driver.
 */
public interface PushApi {

    @FormUrlEncoded
    @PUT("drivers/self/push-token")
    Completable registerPushToken(@Field("token") String token);
}
