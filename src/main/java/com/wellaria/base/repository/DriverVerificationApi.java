/*
 * Retrofit interface for the verification form. Every method returns a Single, which needs an
 * RxJava 2 call adapter. postField creates a record and patchField changes the record named by
 * key; both answer with a DriverInfoVerificationRecord.
 */
package com.wellaria.base.repository;

import com.wellaria.base.signup.DriverInfoVerification;
import com.wellaria.base.signup.DriverInfoVerificationPatchBase64Data;
import com.wellaria.base.signup.DriverInfoVerificationPatchData;
import com.wellaria.base.signup.DriverInfoVerificationPostBase64Data;
import com.wellaria.base.signup.DriverInfoVerificationPostData;
import com.wellaria.base.signup.DriverInfoVerificationRecord;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The driver's verification form: the fields asked for, and each answer (text or a photo in
 * base64) first posted, then patched.
 */
public interface DriverVerificationApi {

    @GET("drivers/self/verification-fields")
    Single<DriverInfoVerification> getAdditionalInfoFields();

    /**
     * The two patchField overloads share one endpoint and differ only in body type. Java picks one
     * at compile time from the argument's static type, and the Retrofit converter turns that
     * object into the request body.
     */
    @PATCH("drivers/self/verification-records/{key}")
    Single<DriverInfoVerificationRecord> patchField(@Path("key") String key,
                                                    @Body DriverInfoVerificationPatchData body);

    @PATCH("drivers/self/verification-records/{key}")
    Single<DriverInfoVerificationRecord> patchField(@Path("key") String key,
                                                    @Body DriverInfoVerificationPatchBase64Data body);

    @POST("drivers/self/verification-records")
    Single<DriverInfoVerificationRecord> postField(@Body DriverInfoVerificationPostData body);

    /**
     * Same overload pairing as patchField, on the collection path without a key.
     */
    @POST("drivers/self/verification-records")
    Single<DriverInfoVerificationRecord> postField(@Body DriverInfoVerificationPostBase64Data body);
}
