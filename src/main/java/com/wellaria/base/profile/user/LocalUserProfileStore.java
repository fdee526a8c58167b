/*
 * Serves profile requests from the on-device UserProfileProvider. Callback results are delivered
 * synchronously on the calling thread before each method returns. Because the provider is wrapped
 * in Lazy, it is first obtained by whichever call needs it first.
 */
package com.wellaria.base.profile.user;

import com.wellaria.base.user.ContactDetail;
import com.wellaria.base.user.UserProfile;
import com.wellaria.base.user.UserProfileProvider;
import com.wellaria.base.user.IUserProfileStore;
import dagger.Lazy;

import com.wellaria.base.callbacks.Callback;

public class LocalUserProfileStore implements IUserProfileStore {

    private final Lazy<UserProfileProvider> provider;

    public LocalUserProfileStore(Lazy<UserProfileProvider> provider) {
        this.provider = provider;
    }

    @Override
    public UserProfile getUserProfile() {
        return provider.get().getUserProfile();
    }

    @Override
    public void getUserProfile(Callback<UserProfile> callback) {
        UserProfile profile = provider.get().getUserProfile();

        // A missing profile becomes a failure with the message "Nothing found" rather than a
        // success that carries null.
        if (profile == null) {
            callback.onFailure(new Exception("Nothing found"));
        } else {
            callback.onSuccess(profile);
        }
    }

    @Override
    public boolean putUserProfile(UserProfile profile) {
        return provider.get().putUserProfile(profile);
    }

    @Override
    public void updateContact(ContactDetail contactInfo, Callback<Void> callback) {
        // The boolean from putContact decides the outcome; false produces the "Failed to save
        // profile" failure.
        if (provider.get().putContact(contactInfo)) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(new Exception("Failed to save profile"));
        }
    }
}
