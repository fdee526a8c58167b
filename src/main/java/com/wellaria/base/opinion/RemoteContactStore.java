/*
 * Sends the contact form through ContactApi as an asynchronous call. It reports any response that
 * reaches onResponse as success with a null value, and any reported failure as the given
 * throwable. The response body is never read.
 */
package com.wellaria.base.opinion;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.ContactApi;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RemoteContactStore implements IContactStore {
    private final Lazy<ContactApi> api;

    public RemoteContactStore(Lazy<ContactApi> api) {
        this.api = api;
    }

    @Override
    public void sendOpinion(String email, String phone, String order, String notes, final Callback<Void> runnable) {
        // The ContactApi is resolved only on the first send, through the Lazy.
        api.get().sendOpinion(email, phone, order, notes)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Response<ResponseBody> response) {
                        // Success carries null because the callback is typed Void.
                        runnable.onSuccess(null);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        runnable.onFailure(throwable);
                    }
                });
    }
}
