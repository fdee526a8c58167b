/*
 * Stands in for a DeliveryDetailView: it implements the same interface and relays each call to an
 * attached target view, so callers can keep one reference while the real view comes and goes.
 * attach stores the target and, when the target also implements ReadyCheck, uses it as a readiness
 * gate; detach drops the target. Each call is forwarded only when a target is attached and the
 * gate, if any, reports ready. Otherwise the call is discarded, never queued, and the caller gets
 * no sign of it.
 */
package com.wellaria.app.history.delivery.view;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

public final class DeliveryDetailViewProxy implements com.wellaria.app.history.delivery.view.DeliveryDetailView, ViewAttachable<com.wellaria.app.history.delivery.view.DeliveryDetailView> {
    /**
     * Receives the forwarded calls; it is null before the first attach and after detach. Every
     * forward checks it first, so isReady() is never reached while detached.
     */
    private com.wellaria.app.history.delivery.view.DeliveryDetailView target;
    /**
     * Set only by attach, and only when the attached target also implements ReadyCheck. While it
     * stays null, the proxy forwards whenever a target exists.
     */
    private ReadyCheck readinessGate;

    @Override
    public void refreshData() {
        // Every method repeats this gate, and it is evaluated per call, so readiness can change
        // between calls. For example, with a target whose isReady() returns false, refreshData()
        // returns without effect, and it is not retried once the target becomes ready.
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.refreshData();
        }
    }

    @Override
    public void showTitledMessage(java.lang.String title, java.lang.String message) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showTitledMessage(title, message);
        }
    }

    @Override
    public void showEmptyState() {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showEmptyState();
        }
    }

    /**
     * This override, like showFailure, showProgress and onRetry, is not declared in
     * DeliveryDetailView itself. It reaches the proxy through the interfaces above it and uses the
     * same gate.
     */
    @Override
    public void showBundleSummary(android.os.Bundle bundle, int status) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showBundleSummary(bundle, status);
        }
    }

    /**
     * The Throwable is passed on as is. When the gate is closed the failure is neither shown nor
     * rethrown.
     */
    @Override
    public void showFailure(java.lang.Throwable t) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showFailure(t);
        }
    }

    @Override
    public void onRetry() {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.onRetry();
        }
    }

    @Override
    public void showMessage(java.lang.String message) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showMessage(message);
        }
    }

    @Override
    public void onComplete() {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.onComplete();
        }
    }

    @Override
    public void openLink(java.lang.String link) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.openLink(link);
        }
    }

    /**
     * Transient messages are lost if sent while the target is unready. For example,
     * showToast("Saved") before the view is ready shows nothing, and nothing is replayed later.
     */
    @Override
    public void showToast(java.lang.String msg) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showToast(msg);
        }
    }

    @Override
    public void showSnackbar(java.lang.String msg) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showSnackbar(msg);
        }
    }

    @Override
    public void copyToClipboard(java.lang.String copy) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.copyToClipboard(copy);
        }
    }

    @Override
    public void openDialer(java.lang.String dial) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.openDialer(dial);
        }
    }

    @Override
    public void showProgress() {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.hideProgress();
        }
    }

    @Override
    public void showDeliveryFor(java.lang.String title, com.wellaria.base.history.Delivery delivery) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showDeliveryFor(title, delivery);
        }
    }

    /**
     * A finish request that arrives while detached or unready is dropped too, so the screen stays
     * open unless the caller asks again.
     */
    @Override
    public void finishView() {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.finishView();
        }
    }

    /**
     * Overloaded by showRouteOrder(int, RouteOrder) further down; each overload forwards only to
     * the matching target overload.
     */
    @Override
    public void showRouteOrder(com.wellaria.base.history.RouteOrder routeOrder) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showRouteOrder(routeOrder);
        }
    }

    @Override
    public void showBundleResult(android.os.Bundle bundle, int status) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showBundleResult(bundle, status);
        }
    }

    @Override
    public void showDistance(java.lang.Double distance) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showDistance(distance);
        }
    }

    @Override
    public void showExtras(android.os.Bundle bundle) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showExtras(bundle);
        }
    }

    @Override
    public void showCount(java.lang.Integer count) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showCount(count);
        }
    }

    @Override
    public void showReason(java.lang.String reason) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showReason(reason);
        }
    }

    /**
     * Reference arguments such as the stops list and the Bundles go to the target uncopied.
     * Changes the caller makes to them afterwards are therefore visible to the view.
     */
    @Override
    public void showStops(java.lang.String title,
            java.util.List<com.wellaria.base.history.Stop> stops, boolean hasShipment,
            boolean requirePin, boolean expired) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showStops(title, stops, hasShipment, requirePin, expired);
        }
    }

    @Override
    public void showAmount(double amount, java.lang.String amountLabel) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showAmount(amount, amountLabel);
        }
    }

    @Override
    public void showTimeLabel(long time, java.lang.String timeLabel) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showTimeLabel(time, timeLabel);
        }
    }

    @Override
    public void startChatSession(com.zopim.android.sdk.api.ZopimChat.SessionConfig con,
            android.os.Bundle extraInfoBundle) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.startChatSession(con, extraInfoBundle);
        }
    }

    @Override
    public void showPosition(int routeOrderPosition) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showPosition(routeOrderPosition);
        }
    }

    @Override
    public void showRouteOrder(int code, com.wellaria.base.history.RouteOrder routeOrder) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showRouteOrder(code, routeOrder);
        }
    }

    @Override
    public void showConfirmation(boolean shipment, java.lang.String message,
            java.lang.String endDate) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showConfirmation(shipment, message, endDate);
        }
    }

    /**
     * All six values pass through in declaration order; the proxy does no rounding or unit
     * conversion on the amount or the distances.
     */
    @Override
    public void showRouteInfo(boolean isMotorbike, java.lang.String pickupPinCode,
            java.lang.String deliveryPinCode, double amount, double deliveryRouteDistance,
            double totalDistanceFromDriver) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showRouteInfo(isMotorbike, pickupPinCode, deliveryPinCode, amount, deliveryRouteDistance, totalDistanceFromDriver);
        }
    }

    @Override
    public void showBundle(android.os.Bundle bundle, int index) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showBundle(bundle, index);
        }
    }

    @Override
    public void showDelivery(java.lang.String orderId,
            com.wellaria.base.history.Delivery delivery) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showDelivery(orderId, delivery);
        }
    }

    @Override
    public void showOrderInfo(java.lang.String base, java.lang.String shippingFee,
            boolean immediate, double returnFee) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showOrderInfo(base, shippingFee, immediate, returnFee);
        }
    }

    @Override
    public void showLabel(java.lang.String label, java.lang.String value) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showLabel(label, value);
        }
    }

    /**
     * targetClass is a raw Class, so any class can be passed, and the proxy forwards it without
     * checking its type.
     */
    @Override
    public void navigateTo(java.lang.Class targetClass, java.lang.String orderId, java.lang.String uuid,
            java.lang.String shipmentId, boolean showPrepaidButton) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.navigateTo(targetClass, orderId, uuid, shipmentId, showPrepaidButton);
        }
    }

    @Override
    public void attach(com.wellaria.app.history.delivery.view.DeliveryDetailView target) {
        // Replaces any earlier target. Attaching null makes every forward skip, just as after
        // detach.
        this.target = target;
        // The gate is taken from the target itself, so readiness is whatever that view reports. A
        // target that is not a ReadyCheck leaves readinessGate unchanged.
        if (target instanceof ReadyCheck) {
            this.readinessGate = (ReadyCheck) target;
        }
    }

    @Override
    public void detach() {
        // Only the target is cleared. With it null every forward is skipped, so calls after detach
        // do nothing until attach is called again.
        this.target = null;
    }
}
