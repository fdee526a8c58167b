package com.wellaria.base.opinion;

import dagger.Lazy;

import com.nornefen.app.arch.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.nornefen.app.arch.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RemoteContactStore implements IContactStore {
    private final Lazy<ApiService> api;

    public RemoteContactStore(Lazy<ApiService> api) {
        this.api = api;
    }

    @Override
    public void sendOpinion(String email, String phone, String order, String notes, final Callback<Void> runnable) {
        api.get().sendOpinion(email, phone, order, notes)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Response<ResponseBody> response) {
                        runnable.onSuccess(null);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        runnable.onFailure(throwable);
                    }
                });
    }
}
