package com.wellaria.base.user;

import com.nornefen.app.arch.ResultCallback2;

import java.io.IOException;

/**
 * Profile source with a blocking read, a callback read, a save and a contact update.
 */
public interface IUserProfileStore {

    UserProfile getUserProfile() throws IOException;

    void getUserProfile(ResultCallback2<UserProfile> callback);

    boolean putUserProfile(UserProfile profile);

    void updateContact(ContactDetail contactInfo, ResultCallback2<Void> callback);
}
