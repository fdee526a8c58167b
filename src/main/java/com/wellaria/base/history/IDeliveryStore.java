/*
 * Declares asynchronous access to route deliveries. One lookup returns a RouteOrder. The other
 * methods change route, stop, delivery, purchase or call state, mark a delivery delivered, cancel
 * an order, or report a pickup or delivery failure. Every method returns void and reports its
 * outcome only through the Callback. Writes that return no data use NoOpResult.
 */
package com.wellaria.base.history;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;

public interface IDeliveryStore {
    void getDelivery(String deliveryId, Callback<RouteOrder> callback);

    void updateRouteStatus(String routeId, String status, String reason, Callback<NoOpResult> callback);

    void updateStopStatus(String routeId, String stopId, String status, Callback<NoOpResult> callback);

    void updateDeliveryStatus(String routeId, String stopId, String deliveryId, String status, String remarks, Callback<NoOpResult> callback);

    void updatePurchaseInfo(String routeId, String deliveryId, Integer preparationTimeInMinutes, Double amount, Callback<NoOpResult> callback);

    void updateCallStatus(String routeId, String deliveryId, String status, Callback<NoOpResult> callback);

    void setDelivered(String routeCode, String deliverId, Callback<NoOpResult> callback);

    void cancelOrder(String orderCode, String reason, Callback<NoOpResult> callback);

    void reportDeliveryFailure(String routeCode, String deliveryId, String failureReason, Callback<NoOpResult> callback);

    void reportPickupFailure(String routeCode, String deliveryId, String failureReason, Callback<NoOpResult> callback);

}
