package com.wellaria.base.history;

import com.nornefen.app.arch.ResultCallback2;

/**
 * Delivery operations reported through callbacks. Implementations report an unsupported operation
 * through onFailure instead of throwing.
 */
public interface IDeliveryStore {
    /**
     * The argument is used as a route id by LocalDeliveryStore, despite its name.
     */
    void getDelivery(String deliveryId, ResultCallback2<RouteOrder> callback);

    void updateRouteStatus(String routeId, String status, String reason, ResultCallback2<Void> callback);

    void updateStopStatus(String routeId, String stopId, String status, ResultCallback2<Void> callback);

    void updateDeliveryStatus(String routeId, String stopId, String deliveryId, String status, String remarks, ResultCallback2<Void> callback);

    void updatePurchaseInfo(String routeId, String deliveryId, Integer preparationTimeInMinutes, Double amount, ResultCallback2<Void> callback);

    void updateCallStatus(String routeId, String deliveryId, String status, ResultCallback2<Void> callback);

    void setDelivered(String routeCode, String deliverId, ResultCallback2<Void> callback);

    void cancelOrder(String orderCode, String reason, ResultCallback2<Void> callback);

    void reportDeliveryFailure(String routeCode, String deliveryId, String failureReason, ResultCallback2<Void> callback);

    void reportPickupFailure(String routeCode, String deliveryId, String failureReason, ResultCallback2<Void> callback);

}
