/*
 * Asynchronous sign-in and sign-out whose results arrive through callbacks.
 */
package com.wellaria.base.auth;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.profile.driver.DriverProfile;

/**
 * Signs the driver in with a login name (the phone number) and password, and out again.
 */
public interface ICredentialStore {

    void login(String login, String password, Callback<DriverProfile> callback);

    /**
     * The callback's NoOpResult carries no data, so only success or failure is reported.
     */
    void logout(Callback<NoOpResult> callback);
}
