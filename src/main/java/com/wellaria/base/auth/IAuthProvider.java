/*
 * Session store consulted when requests are signed and when users sign in or out.
 */
package com.wellaria.base.auth;

import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.user.UserProfile;

/**
 * The session of the signed-in driver or user: its tokens, the stored passwords of each sign-in
 * method, and the clearing of everything at sign-out.
 */
public interface IAuthProvider {

    void clearData();

    /**
     * The request signer sends this as a Bearer header, preferred over getToken.
     */
    String getAccessToken();

    String getClientId();

    String getDriverId();

    String getLastUsedPassword(String authId);

    /**
     * Sent as Basic credentials only when no access token is set.
     */
    String getToken();

    boolean isSessionAvailable();

    void onDestroy();

    void setAccessToken(String accessToken);

    void setLastUsedPassword(String authId, String password);

    void setLastUsedPassword(String authId, String password, String countryCode);

    void setToken(String token);

    void setUserAvailable(DriverProfile profile);

    void setUserAvailable(UserProfile profile);
}
