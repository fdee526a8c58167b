/*
 * Sits between the presenting code and a DeliveryHistoryView that may come and go, implementing
 * the same interface. Each call is forwarded only while a view is attached and, if that view also
 * implements ReadyCheck, only while it reports ready. Otherwise the call is dropped silently,
 * neither queued nor replayed later. attach sets the target and takes its ReadyCheck, and detach
 * clears the target.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

public final class DeliveryHistoryViewProxy implements ViewAttachable<DeliveryHistoryView>,
        DeliveryHistoryView {

    /**
     * Null while nothing is attached. Every forwarding method tests this before anything else.
     */
    private DeliveryHistoryView view;
    /**
     * Assigned only when the attached view implements ReadyCheck. While it is null, the ready test
     * is skipped and the attached view always receives calls.
     */
    private ReadyCheck readiness;

    @Override
    public void refreshData() {
        // The same guard appears in every method. Example: view attached and readiness null
        // forwards the call; view attached and isReady() false drops it; view null drops it
        // without consulting readiness.
        if (view != null && (readiness == null || readiness.isReady())) {
            view.refreshData();
        }

    }

    @Override
    public void showExtras(Bundle routeOrder) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showExtras(routeOrder);
        }

    }

    @Override
    public void showPosition(int position) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showPosition(position);
        }

    }

    @Override
    public void showRouteOrder(int position, RouteOrder order) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showRouteOrder(position, order);
        }

    }

    @Override
    public void showBundle(Bundle routes, int historyType) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showBundle(routes, historyType);
        }

    }

    @Override
    public void showBundleSummary(Bundle routes, int historyType) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showBundleSummary(routes, historyType);
        }

    }

    @Override
    public void showBundleResult(Bundle routes, int historyType) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showBundleResult(routes, historyType);
        }

    }

    /**
     * These parameter names differ from DeliveryBaseView's, but the values are forwarded in the
     * same positions, so the view receives them as the interface orders them.
     */
    @Override
    public void navigateTo(Class historyType,
                           String orderId,
                           String stopId,
                           String contactName,
                           boolean isOutbound) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.navigateTo(historyType,
                    orderId,
                    stopId,
                    contactName,
                    isOutbound);
        }

    }


    @Override
    public void showReason(String reason) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showReason(reason);
        }

    }

    @Override
    public void showDelivery(String orderId, Delivery delivery) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showDelivery(orderId, delivery);
        }

    }

    @Override
    public void showStop(Stop stop) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showStop(stop);
        }

    }

    @Override
    public void showWeight(double weight) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showWeight(weight);
        }

    }

    /**
     * A null total is passed through unchanged, because the proxy does not unbox it.
     */
    @Override
    public void showTotal(Double total) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showTotal(total);
        }

    }

    /**
     * A null index is passed through unchanged, just like the total.
     */
    @Override
    public void showIndex(Integer index) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showIndex(index);
        }

    }

    @Override
    public void showName(String name) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showName(name);
        }

    }

    @Override
    public void showPhone(String phone) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showPhone(phone);
        }

    }

    @Override
    public void showStatus(String currentStatus) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showStatus(currentStatus);
        }

    }

    @Override
    public void setDistance(double estimatedRouteDistance) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.setDistance(estimatedRouteDistance);
        }

    }

    @Override
    public void showNextStop(Stop nextStop) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showNextStop(nextStop);
        }

    }

    @Override
    public void showDeliveryFor(String orderId, Delivery delivery) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showDeliveryFor(orderId, delivery);
        }

    }

    /**
     * The two strings are forwarded in the order received, whatever these local names suggest.
     */
    @Override
    public void showLabel(String orderId, String label) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showLabel(orderId, label);
        }

    }

    @Override
    public void clearSelection() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.clearSelection();
        }

    }

    /**
     * Forwarded by position: the second and third arguments arrive as the view's verification code
     * and pickup flag.
     */
    @Override
    public void showOrderInfo(String orderId, String contactName, boolean isOutbound, double amount) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showOrderInfo(orderId, contactName, isOutbound, amount);
        }

    }

    @Override
    public void showContact(String orderId, String contactName) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showContact(orderId, contactName);
        }

    }

    @Override
    public void showAddress(String address) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showAddress(address);
        }

    }

    /**
     * Forwarded by position into showConfirmation's pickup flag, verification code and reason.
     */
    @Override
    public void showConfirmation(boolean isOutbound, String orderId, String contactName) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showConfirmation(isOutbound, orderId, contactName);
        }

    }

    /**
     * The six values reach showRouteInfo in the same order: flag, two strings, then distance,
     * duration and arrival time.
     */
    @Override
    public void showRouteInfo(boolean isOutbound,
                              String orderId,
                              String contactName,
                              double distance,
                              double duration,
                              double time) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showRouteInfo(isOutbound,
                    orderId,
                    contactName,
                    distance,
                    duration,
                    time);
        }

    }

    @Override
    public void showNote(String note) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showNote(note);
        }

    }

    @Override
    public void setDuration(double duration) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.setDuration(duration);
        }

    }

    @Override
    public void showTime(String time) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showTime(time);
        }

    }

    /**
     * Errors reported while no ready view is attached are lost, like every other call.
     */
    @Override
    public void showFailure(Throwable error) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showFailure(error);
        }

    }

    @Override
    public void onRetry() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.onRetry();
        }

    }

    @Override
    public void showMessage(String message) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showMessage(message);
        }

    }

    @Override
    public void finishView() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.finishView();
        }

    }

    /**
     * Showing and hiding progress pass the guard independently. A hide that is dropped while the
     * view is not ready is not sent again later.
     */
    @Override
    public void showProgress() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showProgress();
        }

    }

    @Override
    public void hideProgress() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.hideProgress();
        }

    }

    @Override
    public void onComplete() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.onComplete();
        }

    }

    /**
     * Replaces any view attached earlier. When the instance also implements ReadyCheck, the proxy
     * consults that same object before each call.
     */
    @Override
    public void attach(DeliveryHistoryView instance) {
        view = instance;
        if (instance instanceof ReadyCheck) {
            readiness = (ReadyCheck) instance;
        }

    }

    /**
     * Clearing view alone stops all forwarding, since every method tests view before readiness.
     */
    @Override
    public void detach() {
        view = null;
    }
}
