/*
 * Every OrderRequestView call is forwarded only while a view is attached and, when that view is a
 * ReadyCheck, reports ready; otherwise the call is dropped, not queued. attach stores the view
 * and, if it can, its readiness; detach clears the view. The fields are plain, with no
 * synchronization.
 */
package com.wellaria.app.request.order.view;

import android.os.Bundle;

import com.wellaria.base.order.VanOrder;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

import java.util.List;

/**
 * Proxy in front of the order request screen: calls reach the attached view only while it is
 * ready, like the other view proxies.
 */
public final class OrderRequestViewImpl implements ViewAttachable<OrderRequestView>, OrderRequestView {

    /**
     * Null while detached; every forward checks it first.
     */
    private OrderRequestView view;
    /**
     * Null readiness counts as always ready, as for a view that is not a ReadyCheck.
     */
    private ReadyCheck readiness;

    @Override
    public void showMissingOrderId() {
        if (view != null && (readiness == null || readiness.isReady())) {
            // A dropped call is gone for good: e.g. a message sent while the view is not ready
            // never shows later.
            view.showMissingOrderId();
        }
    }

    @Override
    public void showProofOfArrivalRequired() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showProofOfArrivalRequired();
        }
    }

    @Override
    public void openOrderDetail(Bundle args) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.openOrderDetail(args);
        }
    }

    @Override
    public void showPickupProgress() {
        if (view != null && (readiness == null || readiness.isReady())) {
            // Pickup progress is gated the same way as every other call.
            view.showPickupProgress();
        }
    }

    @Override
    public void hidePickupProgress() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.hidePickupProgress();
        }
    }

    @Override
    public void showMaskedRef(String maskedRef) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showMaskedRef(maskedRef);
        }
    }

    @Override
    public void showOrder(VanOrder order) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showOrder(order);
        }
    }

    @Override
    public void showOrderDetails(VanOrder order) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showOrderDetails(order);
        }
    }

    @Override
    public void showOrderTime(long orderTime) {
        if (view != null && (readiness == null || readiness.isReady())) {
            // The order time is passed on unchanged; formatting is left to the view.
            view.showOrderTime(orderTime);
        }
    }

    @Override
    public void showServiceType(String serviceType) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showServiceType(serviceType);
        }
    }

    @Override
    public void showTotalAmount(String total) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showTotalAmount(total);
        }
    }

    @Override
    public void showPaidByCash(String cash) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showPaidByCash(cash);
        }
    }

    @Override
    public void showPaidByCredits(String credits, String paidByText) {
        if (view != null && (readiness == null || readiness.isReady())) {
            // Both texts are passed on as received.
            view.showPaidByCredits(credits, paidByText);
        }
    }

    @Override
    public void showRemarksAndAddOns(String remarks, List<String> addOnImageUris) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showRemarksAndAddOns(remarks, addOnImageUris);
        }
    }

    @Override
    public void showPickedByOthers(boolean thisOrder) {
        if (view != null && (readiness == null || readiness.isReady())) {
            // The flag is passed on unchanged.
            view.showPickedByOthers(thisOrder);
        }
    }

    @Override
    public void showLoadError(Throwable error) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showLoadError(error);
        }
    }

    @Override
    public void showPickupSuccess() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showPickupSuccess();
        }
    }

    @Override
    public void showOrderRevoked() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showOrderRevoked();
        }
    }

    @Override
    public void showOffDutyError(Throwable error) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showOffDutyError(error);
        }
    }

    @Override
    public void showPickupError(Throwable error) {
        if (view != null && (readiness == null || readiness.isReady())) {
            // Errors are passed on as received, with no mapping.
            view.showPickupError(error);
        }
    }

    @Override
    public void showProgress() {
        if (view != null && (readiness == null || readiness.isReady())) {
            // The IProgressView calls are gated like the rest.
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
    public void attach(OrderRequestView instance) {
        view = instance;
        // Readiness is set only by a view that implements ReadyCheck.
        if (instance instanceof ReadyCheck) {
            readiness = (ReadyCheck) instance;
        }
    }

    @Override
    public void detach() {
        // Only the view is cleared; every forward then stops at the null check.
        view = null;
    }
}
