/*
 * Calls that the code driving a delivery screen makes on it: route order positions, route bundles
 * and their summary or result, order, route and delivery details, confirmation, reasons and
 * failures, plus lifecycle hooks such as finishView and onComplete. Because it extends the
 * progress view, implementers also show and hide progress.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.view.IProgressView;

public interface DeliveryBaseView extends IProgressView {

    void showPosition(int routeOrderPosition);

    void showRouteOrder(int index, RouteOrder routeOrder);

    void showBundle(Bundle routes, int historyType);

    /**
     * The target screen is passed as a Class object. The proxies pass every argument through by
     * position, so the parameter order here sets the meaning even where their parameter names
     * differ.
     */
    void navigateTo(Class historyType,
                    String orderId,
                    String stopId,
                    String resultTemplateType,
                    boolean enterAmountEnabled);

    void showDelivery(String orderId, Delivery delivery);

    void showOrderInfo(String orderId,
                       String deliveryVerificationCode,
                       boolean isPickup,
                       double cashOnDeliveryAmount);

    void showLabel(String home, String orderId);

    void showConfirmation(boolean isPickup,
                          String deliveryVerificationCode,
                          String reason);

    /**
     * Distance, duration and arrival time are plain doubles, and this contract fixes no unit for
     * them.
     */
    void showRouteInfo(boolean canConfirm,
                       String orderId,
                       String assignmentId,
                       double estimatedRouteDistance,
                       double estimatedRouteDuration,
                       double arrivalTimeToStop);

    void refreshData();

    void showExtras(Bundle routeOrder);

    void showBundleResult(Bundle routes, int historyType);

    void showReason(String reason);

    void showDeliveryFor(String orderId, Delivery delivery);

    void showBundleSummary(Bundle routes, int historyType);

    void finishView();

    void showFailure(Throwable error);

    void onRetry();

    void showMessage(String validation_error);

    void onComplete();

}
