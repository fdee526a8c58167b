/*
 * Implements IDeliveryStore by sending each request to the remote DeliveryApi with Retrofit's
 * asynchronous enqueue and reporting the outcome to a Callback. Fetching a delivery also maps the
 * response and saves it into the HistoryProvider before the caller hears of it. The update methods
 * ignore the response body and report success with a null result. The delivered, cancel and
 * failure helpers all pass a fixed status string to updateRouteStatus or updateDeliveryStatus.
 */
package com.wellaria.base.history;

import android.text.TextUtils;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.repository.DeliveryApi;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RemoteDeliveryStore implements IDeliveryStore {
    private final Lazy<DeliveryApi> api;
    private Lazy<HistoryProvider> provider;

    public RemoteDeliveryStore(Lazy<DeliveryApi> api,
            Lazy<HistoryProvider> provider){
        this.api = api;
        this.provider = provider;
    }

    @Override
    public void getDelivery(String deliveryId, Callback<RouteOrder> callback) {
        Call<RouteOrder> callUser = api.get().getDelivery(deliveryId,null);
        callUser.enqueue(new ApiCallback<RouteOrder>() {
            @Override
            public void onResponse(Response<RouteOrder> response) {
                // Any exception while mapping or storing, including the NullPointerException from
                // a response with no body, is turned into a failure so the caller learns of it
                // through the callback.
                try{
                    RouteOrder order = response.body().mapDeliveries();
                    // The mapped order is stored in the history before onSuccess runs, so a reader
                    // of HistoryProvider already sees it when the caller is notified.
                    provider.get().putHistory(order);
                    callback.onSuccess(order);
                } catch (Exception e){
                    onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onFailure(e);
            }
        });
    }

    @Override
    public void updateRouteStatus(String routeId, String status,
            String driverId, Callback<NoOpResult> callback) {
        api.get().updateRouteStatus(routeId, status, driverId)
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Response<ResponseBody> response) {
                    // The body is ignored, and success carries a null NoOpResult, as in the other
                    // update methods.
                    callback.onSuccess(null);
                }

                @Override
                public void onFailure(Throwable e) {
                    callback.onFailure(e);
                }
            });
    }

    @Override
    public void updateStopStatus(String routeId, String stopId, String status,
            Callback<NoOpResult> callback) {
        api.get().updateStopStatus(routeId, stopId, status)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(Response<ResponseBody> response) {
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onFailure(e);
                    }
                });

    }

    @Override
    public void setDelivered(String routeId, String deliveryId,
                             Callback<NoOpResult> callback) {
      updateDeliveryStatus(routeId, deliveryId, null, null,
          "DROP_OFF_DONE", callback);
    }

    @Override
    public void cancelOrder(String routeId, String driverId,
                            Callback<NoOpResult> callback) {
       // Cancelling rejects the whole route: it sends the route status REJECTED with the driver
       // id, not a status for one delivery.
       updateRouteStatus(routeId, "REJECTED", driverId, callback);
    }

    @Override
    public void reportDeliveryFailure(String routeId, String deliveryId,
            String note, Callback<NoOpResult> callback) {
        // Drop-off and pick-up failures differ only in the status string, DROP_OFF_FAILED here and
        // PICK_UP_FAILED below; the note is sent and the reason stays null.
        updateDeliveryStatus(routeId, deliveryId, note, null,
            "DROP_OFF_FAILED", callback);
    }

    @Override
    public void reportPickupFailure(String routeId, String deliveryId,
            String note, Callback<NoOpResult> callback) {
        updateDeliveryStatus(routeId, deliveryId, note, null,
                "PICK_UP_FAILED", callback);
    }

    @Override
    public void updateDeliveryStatus(String routeId, String deliveryId,
            String note, String reason, String status, Callback<NoOpResult>callback) {
            // The API takes status before reason and note, unlike this method's parameter order.
            // An empty or null reason is sent as null, so "" and null reach the server alike,
            // while the note is passed through unchanged.
            api.get().updateDeliveryStatus(routeId, deliveryId, status,
              TextUtils.isEmpty(reason) ? null : reason, note)
          .enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onFailure(e);
            }
        });
    }

    @Override
    public void updatePurchaseInfo(String routeId, String deliveryId,
            Integer prepTimeInMinutes, Double amount, Callback<NoOpResult> callback) {
        // The boxed prepTimeInMinutes and amount are forwarded as given, so a null reaches the API
        // as null.
        api.get().updatePurchaseInfo(routeId, deliveryId, prepTimeInMinutes, amount)
            .enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onFailure(e);
            }
        });
    }

    @Override
    public void updateCallStatus(String routeId, String stopId,
            String status, Callback<NoOpResult> callback) {
        api.get().updateCallStatus(routeId, stopId, status).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                // Only this method checks for a null callback, so callers may pass null here to
                // ignore the result; the other methods need a non-null callback.
                if (callback != null) {
                callback.onSuccess(null);
            }
            }

            @Override
            public void onFailure(Throwable e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }
}
