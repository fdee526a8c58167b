/*
 * Implements the credential store contract by passing every call, with the same arguments and
 * callback, to one BasicAuthStore. It adds no state or checks of its own.
 */
package com.wellaria.base.login;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.auth.ICredentialStore;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.profile.driver.DriverProfile;

/**
 * The credential store the program signs in through; the driver signs in with a phone number and
 * password, so every call goes to the basic-auth store.
 */
public class RemoteCredentialStore implements ICredentialStore {

    private final BasicAuthStore basicAuthStore;

    public RemoteCredentialStore(BasicAuthStore basicAuthStore) {
        this.basicAuthStore = basicAuthStore;
    }

    @Override
    public void login(String login, String password, Callback<DriverProfile> callback) {
        // The callback is passed through as is, so its success and failure follow
        // BasicAuthStore.login.
        basicAuthStore.login(login, password, callback);
    }

    @Override
    public void logout(Callback<NoOpResult> callback) {
        // Local sign-out data is cleared inside BasicAuthStore whether or not the server call
        // succeeds.
        basicAuthStore.logout(callback);
    }
}
