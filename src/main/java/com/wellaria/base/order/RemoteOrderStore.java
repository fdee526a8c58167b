/*
 * Sends order requests to the server. Each call turns the DeliveryRequest into a JSON string with
 * Gson and hands it to the matching OrderApi call. It then passes the response body or the failure
 * to the caller's callback. The API and Gson are wrapped in Lazy, so neither is obtained until the
 * first request.
 */
package com.wellaria.base.order;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.OrderApi;
import com.wellaria.base.data.OrderResult;
import com.wellaria.base.data.Price;
import com.google.gson.Gson;

import retrofit2.Response;

public class RemoteOrderStore implements IOrderStore {

    private final Lazy<OrderApi> orderApi;
    private final Lazy<Gson> gson;

    public RemoteOrderStore(Lazy<OrderApi> orderApi, Lazy<Gson> gson) {
        this.orderApi = orderApi;
        this.gson = gson;
    }

    @Override
    public void getPriceQuote(DeliveryRequest deliveryRequest, final Callback<Price> callback) {
        // The JSON follows the request's Expose and SerializedName settings; response.body() is
        // passed on without a null check.
        orderApi.get().requestQuote(gson.get().toJson(deliveryRequest)).enqueue(new ApiCallback<Price>() {
            @Override
            public void onResponse(Response<Price> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void requestDelivery(DeliveryRequest deliveryRequest, final Callback<OrderResult> callback) {
        // Same flow as the quote: serialise, enqueue, then forward the body or the throwable.
        orderApi.get().requestDelivery(gson.get().toJson(deliveryRequest)).enqueue(new ApiCallback<OrderResult>() {
            @Override
            public void onResponse(Response<OrderResult> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }
}
