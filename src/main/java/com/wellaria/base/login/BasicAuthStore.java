/*
 * login sends the credentials together with the stored current country, waits for the asynchronous
 * answer, then hands the profile to the auth provider before the caller's callback runs. logout
 * calls the server and clears local auth data on both success and failure paths. Both methods
 * return at once; results arrive only through the supplied Callback.
 */
package com.wellaria.base.login;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.repository.BasicAuthApi;

import dagger.Lazy;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Phone number and password sign-in. A successful sign-in makes the session available through
 * the auth provider (token, driver id, stored profile); sign-out clears it whatever the server
 * answers, so the driver is never left signed in on the device.
 */
public class BasicAuthStore {

    private final AppConfiguration appConfiguration;
    private final Lazy<AppPreference> preference;
    private final Lazy<BasicAuthApi> api;
    /**
     * Lazy, so the auth provider is resolved only when a login or logout answer arrives.
     */
    private final Lazy<IAuthProvider> authProvider;

    public BasicAuthStore(AppConfiguration appConfiguration,
                          Lazy<AppPreference> preference,
                          Lazy<BasicAuthApi> api,
                          Lazy<IAuthProvider> authProvider) {
        this.appConfiguration = appConfiguration;
        this.preference = preference;
        this.api = api;
        this.authProvider = authProvider;
    }

    public void login(String login, String password, Callback<DriverProfile> callback) {
        // The country read from preferences at call time goes with the request, so signing in
        // depends on the country chosen beforehand.
        api.get().login(login, password, preference.get().getCurrentCountry())
                .enqueue(new ApiCallback<DriverProfile>() {
                    @Override
                    public void onResponse(Response<DriverProfile> response) {
                        DriverProfile profile = response.body();
                        // A successful response with no body counts as a failure, and the session
                        // is left untouched.
                        if (profile == null) {
                            callback.onFailure(new IllegalStateException("Empty sign-in answer"));
                            return;
                        }
                        // The session is stored before the callback runs, so code in onSuccess
                        // already sees the driver as signed in.
                        authProvider.get().setUserAvailable(profile);
                        callback.onSuccess(profile);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onFailure(t);
                    }
                });
    }

    public void logout(Callback<NoOpResult> callback) {
        // The response body is ignored; only which callback path fires matters.
        api.get().logout().enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                authProvider.get().clearData();
                callback.onSuccess(new NoOpResult());
            }

            @Override
            public void onFailure(Throwable t) {
                // Local data is cleared before the failure is reported, so the caller gets an
                // error while the device is already signed out.
                authProvider.get().clearData();
                callback.onFailure(t);
            }
        });
    }
}
