/*
 * Fetches the profile and sends contact updates through ProfileApi, copying each success into the
 * local UserProfileProvider. The callback form of getUserProfile caches a received profile before
 * reporting it. updateContact stores the contact locally once a response arrives. The blocking
 * getUserProfile does not touch the cache. All three collaborators are Lazy, so each is obtained
 * only when a method first needs it.
 */
package com.wellaria.base.profile.user;

import com.wellaria.base.user.ContactDetail;
import com.wellaria.base.user.UserProfile;
import com.wellaria.base.user.UserProfileProvider;
import com.wellaria.base.user.IUserProfileStore;
import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.ProfileApi;
import com.wellaria.base.data.Result;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RemoteUserProfileStore implements IUserProfileStore {

    private final Lazy<UserProfileProvider> provider;
    private final Lazy<ProfileApi> api;
    private final Lazy<Gson> gson;

    public RemoteUserProfileStore(Lazy<UserProfileProvider> provider, Lazy<ProfileApi> api, Lazy<Gson> gson) {
        this.provider = provider;
        this.api = api;
        this.gson = gson;
    }

    @Override
    public UserProfile getUserProfile() throws IOException {
        // Blocks on the network call; Retrofit's body() is null for an unsuccessful HTTP status,
        // so callers must handle a null result as well as IOException.
        return api.get().getProfile().execute().body();
    }

    @Override
    public void getUserProfile(final Callback<UserProfile> callback) {
        api.get().getProfile().enqueue(new ApiCallback<UserProfile>() {

            @Override
            public void onResponse(Response<UserProfile> response) {
                UserProfile userProfile = response.body();
                if (userProfile == null) {
                    callback.onFailure(new IOException("Empty profile response"));
                    return;
                }

                // The profile is cached before onSuccess, so code run from the callback already
                // finds it in the provider.
                provider.get().putUserProfile(userProfile);

                callback.onSuccess(userProfile);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public boolean putUserProfile(UserProfile profile) {
        // Always throws; whole profiles cannot be written through this store.
        throw new UnsupportedOperationException("Saving profile not supported by this store");
    }

    @Override
    public void updateContact(final ContactDetail contactInfo, final Callback<Void> callback) {
        // The contact is sent as a JSON string built by Gson.
        Call<Result> call = api.get().updateUserPreference(gson.get().toJson(contactInfo));

        call.enqueue(new ApiCallback<Result>() {

            @Override
            public void onResponse(Response<Result> response) {
                // The Result body is not inspected; for any response that reaches here, the
                // contact is stored locally and success is reported.
                provider.get().putContact(contactInfo);

                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }
}
