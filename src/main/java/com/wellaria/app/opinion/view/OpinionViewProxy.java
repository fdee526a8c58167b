/*
 * Lets a presenter call any OpinionView method at any time without checking the real view's state.
 * attach() stores the view and, when that view also implements ReadyCheck, keeps it as the
 * readiness gate. Each method then forwards only if a view is attached and the gate is absent or
 * ready. Calls made otherwise are dropped, never queued or replayed.
 */
package com.wellaria.app.opinion.view;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

// Forwards calls to the attached view only while it is attached and ready.
public final class OpinionViewProxy implements ViewAttachable<OpinionView>, OpinionView {
    private OpinionView view;
    /**
     * Set only by attach() and never cleared; detach() and attaching a view that is not a
     * ReadyCheck both leave an earlier gate in place.
     */
    private ReadyCheck readinessGate;

    @Override
    public void showMessage(String message) {
        // isReady() is asked on every call, so a view can switch readiness without reattaching.
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.showMessage(message);
    }

    @Override
    public void showError(Throwable t) {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.showError(t);
    }

    @Override
    public void hideKeyboard() {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.hideKeyboard();
    }

    @Override
    public void showSuccess() {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.showSuccess();
    }

    @Override
    public void showEmpty() {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.showEmpty();
    }

    @Override
    public void attach(OpinionView view) {
        this.view = view;
        if (view instanceof ReadyCheck)
            readinessGate = (ReadyCheck) view;
    }

    @Override
    public void detach() {
        // Only the view is cleared; later calls become no-ops until the next attach().
        this.view = null;
    }

    @Override
    public void showDialog(String title, String message) {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.showDialog(title, message);
    }

    @Override
    public void hideProgress() {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.hideProgress();
    }

    @Override
    public void showProgress() {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.showProgress();
    }

    @Override
    public void showTitle(String order) {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.showTitle(order);
    }

    @Override
    public void showNote(String note) {
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.showNote(note);
    }

    @Override
    public void finishView() {
        // Like every other method here, a finish request made while detached or not ready is lost
        // rather than deferred.
        if (view != null && (readinessGate == null || readinessGate.isReady()))
            view.finishView();
    }
}
