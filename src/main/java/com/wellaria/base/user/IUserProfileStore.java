/*
 * Lets callers read or save a user profile and update contact details, either blocking or through
 * callbacks.
 */
package com.wellaria.base.user;

import com.wellaria.base.callbacks.Callback;

import java.io.IOException;

public interface IUserProfileStore {

    UserProfile getUserProfile() throws IOException;

    void getUserProfile(Callback<UserProfile> callback);

    boolean putUserProfile(UserProfile profile);

    void updateContact(ContactDetail contactInfo, Callback<Void> callback);
}
