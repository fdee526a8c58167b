/*
 * Turns each recovery step into a ResetPasswordApi call and forwards its outcome to the caller's
 * Callback. requestVerification passes the parsed answer on. verify and setPassword share one
 * wrapper that drops the body and reports a new NoOpResult instead.
 */
package com.wellaria.base.resetpassword;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.ResetPasswordApi;

import dagger.Lazy;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Password recovery through the server; an error answer reaches the callback as an ApiException
 * carrying the server's code (e.g. ERROR_INVALID_PIN).
 */
public class RemoteResetPasswordStore implements IResetPasswordStore {

    /**
     * The Retrofit service is created only when a step first runs; later get() calls return that
     * same instance.
     */
    private final Lazy<ResetPasswordApi> api;

    public RemoteResetPasswordStore(Lazy<ResetPasswordApi> api) {
        this.api = api;
    }

    @Override
    public void requestVerification(String phone, String countryId,
                                    Callback<VerificationResponse> callback) {
        api.get().requestVerification(phone, countryId).enqueue(new ApiCallback<VerificationResponse>() {
            @Override
            public void onResponse(Response<VerificationResponse> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void verify(String pin, String phone, Callback<NoOpResult> callback) {
        // The store takes the pin first but the API takes the telephone first, so the arguments
        // are swapped here. Keep the two orders matched when either signature changes.
        api.get().verify(phone, pin).enqueue(noOpCallback(callback));
    }

    @Override
    public void setPassword(String pin, String phone, String password, Callback<NoOpResult> callback) {
        api.get().setPassword(phone, pin, password).enqueue(noOpCallback(callback));
    }

    private ApiCallback<ResponseBody> noOpCallback(Callback<NoOpResult> callback) {
        return new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                // The body is not read; reaching onResponse counts as success.
                callback.onSuccess(new NoOpResult());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        };
    }
}
