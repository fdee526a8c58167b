package com.wellaria.base.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that tells a successful answer from a failed one. A call whose outcome does
 * not matter gets a plain {@code new ApiCallback()}; subclasses override what they handle.
 */
public class ApiCallback<T> implements Callback<T> {

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResponse(response);
        } else {
            onFailure(new ApiException(response.message(), response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onFailure(t);
    }

    public void onResponse(Response<T> response) {
    }

    public void onFailure(Throwable t) {
    }
}
