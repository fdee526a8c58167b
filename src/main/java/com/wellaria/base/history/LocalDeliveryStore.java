/*
 * Serves deliveries from locally kept history through the IDeliveryStore contract. The lookup
 * reads a RouteOrder from HistoryProvider, and every write method refuses the request. Each
 * callback runs synchronously on the calling thread before the method returns.
 */
package com.wellaria.base.history;

import dagger.Lazy;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;

public class LocalDeliveryStore implements IDeliveryStore {
    /**
     * dagger's Lazy creates the HistoryProvider on the first get call and returns that same
     * instance on every later call.
     */
    private Lazy<HistoryProvider> provider;

    public LocalDeliveryStore(Lazy<HistoryProvider> provider) {
        this.provider = provider;
    }

    /**
     * The id is passed to getRouteHistory as a route id. A null result is reported through
     * onFailure. Otherwise the callback receives the RouteOrder returned by mapDeliveries on the
     * found item.
     */
    @Override
    public void getDelivery(String routeId, final Callback<RouteOrder> callback) {
        RouteOrder item = provider.get().getRouteHistory(routeId);
        if (item == null) {
            callback.onFailure(new Exception("Nothing found"));
        } else {
            callback.onSuccess(item.mapDeliveries());
        }
    }

    /**
     * This method and each write below fail at once with UnsupportedOperationException, so callers
     * must handle onFailure rather than wait for a success.
     */
    @Override
    public void updateRouteStatus(String routeId, String deliveryId, String status, Callback<NoOpResult> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void updateStopStatus(String routeId, String stopId, String status, Callback<NoOpResult> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void updateDeliveryStatus(String routeId, String stopId, String deliveryId, String fromStatus, String toStatus, Callback<NoOpResult> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void updatePurchaseInfo(String routeId, String deliveryId, Integer preparationTimeInMinutes, Double amount, Callback<NoOpResult> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    /**
     * This is the only method here that checks the callback for null, so it alone accepts a
     * missing callback without throwing.
     */
    @Override
    public void updateCallStatus(String routeId, String deliveryId, String status, Callback<NoOpResult> callback) {
        if (callback != null) {
            callback.onFailure(new UnsupportedOperationException());
        }
    }

    @Override
    public void setDelivered(String routeId, String deliveryId, Callback<NoOpResult> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void cancelOrder(String orderCode, String reason, Callback<NoOpResult> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void reportDeliveryFailure(String routeId, String deliveryId, String failureReason, Callback<NoOpResult> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void reportPickupFailure(String routeId, String deliveryId, String failureReason, Callback<NoOpResult> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }
}
