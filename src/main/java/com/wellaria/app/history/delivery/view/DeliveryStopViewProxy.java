/*
 * Forwards DeliveryStopView calls to an attached view only while one is attached and, if it
 * implements ReadyCheck, only while it reports ready. Otherwise each call is dropped and not kept
 * for later.
 */
package com.wellaria.app.history.delivery.view;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

public final class DeliveryStopViewProxy implements ViewAttachable<DeliveryStopView>,
        DeliveryStopView {

    /**
     * Null when detached. Every method checks it first.
     */
    private DeliveryStopView view;
    /**
     * Null unless the attached view implements ReadyCheck. While null, the ready test is skipped.
     */
    private ReadyCheck readiness;

    @Override
    public void refreshData() {
        // Example: with a view attached that reports isReady() false, refreshData does nothing;
        // once it reports true, the next call goes through.
        if (view != null && (readiness == null || readiness.isReady())) {
            view.refreshData();
        }

    }

    @Override
    public void showEmptyState() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showEmptyState();
        }

    }

    @Override
    public void hideContent() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.hideContent();
        }

    }

    @Override
    public void showError(Throwable error) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showError(error);
        }

    }

    @Override
    public void showAmount(double amount) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showAmount(amount);
        }

    }

    @Override
    public void showCount(int count) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showCount(count);
        }

    }

    @Override
    public void onDataLoaded() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.onDataLoaded();
        }

    }

    /**
     * The names returnReason, returnAmount and showTelr differ from the interface's reason, weight
     * and verified. The values are forwarded by position unchanged.
     */
    @Override
    public void showDeliveryResult(String orderId,
                                   String returnReason,
                                   double returnAmount,
                                   boolean showTelr) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showDeliveryResult(orderId,
                    returnReason,
                    returnAmount,
                    showTelr);
        }

    }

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

    /**
     * The target is replaced on each attach. The ReadyCheck, when present, is the same object as
     * the target.
     */
    @Override
    public void attach(DeliveryStopView instance) {
        view = instance;
        if (instance instanceof ReadyCheck) {
            readiness = (ReadyCheck) instance;
        }
    }

    /**
     * After detach every call is dropped, because view is tested before readiness.
     */
    @Override
    public void detach() {
        view = null;
    }
}
