/*
 * Wraps a DeliveryRequestDetailView so callers can make view calls at any time without checking
 * the view first. attach stores the target and, if the target also implements ReadyCheck, uses it
 * as the readiness gate; detach clears only the target. Every view method runs the same test: a
 * target is attached, and either there is no gate or the gate reports ready. When the test passes
 * the call is forwarded unchanged; otherwise it is dropped without queueing. Calls made before
 * attach, after detach or while not ready are lost, not replayed later.
 */
package com.wellaria.app.request.delivery.view;

import android.os.Bundle;

import com.wellaria.base.history.RouteOrder;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

import java.util.List;

// Forwards each call to the attached view, but only while that view is ready (when it can tell).
public final class GuardedPickupView implements ViewAttachable<DeliveryRequestDetailView>,
        DeliveryRequestDetailView {

    /**
     * Target of every forwarded call; it is null before attach and after detach, and while null
     * every method does nothing.
     */
    private DeliveryRequestDetailView view;
    /**
     * Readiness gate taken from the attached view; when it is null, being attached is enough for a
     * call to be forwarded.
     */
    private ReadyCheck lifecycleGate;

    @Override
    public void setEnabled(boolean enabled) {
        // This is the guard every method repeats, and a dropped call is not remembered, so a view
        // that becomes ready later does not receive the skipped updates.
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public void showEmpty() {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showEmpty();
        }
    }

    @Override
    public void showToast(String text) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showToast(text);
        }
    }

    @Override
    public void showTitle(String title) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showTitle(title);
        }
    }

    @Override
    public void showOptions(String remarks, List<String> options) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showOptions(remarks, options);
        }
    }

    @Override
    public void attach(DeliveryRequestDetailView contractView) {
        view = contractView;
        // The gate is set only when the new view implements ReadyCheck; a view that does not
        // implement it leaves this field as it was.
        if (view instanceof ReadyCheck) {
            lifecycleGate = (ReadyCheck) view;
        }
    }

    @Override
    public void detach() {
        // Only the target is cleared and the gate field keeps its value, but the null check on
        // view already stops every later call.
        view = null;
    }

    @Override
    public void showProgress() {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showProgress();
        }
    }

    @Override
    public void showItem(RouteOrder order) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showItem(order);
        }
    }

    @Override
    public void showAlert(String text) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showAlert(text);
        }
    }

    @Override
    public void hideProgress() {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.hideProgress();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showError(throwable);
        }
    }

    @Override
    public void hideFilter() {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.hideFilter();
        }
    }

    @Override
    public void removeItem(RouteOrder order) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.removeItem(order);
        }
    }

    @Override
    public void showOrderTime(long orderTime) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showOrderTime(orderTime);
        }
    }

    @Override
    public void hideRefreshing() {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.hideRefreshing();
        }
    }

    @Override
    public void showRefreshing() {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showRefreshing();
        }
    }

    @Override
    public void hideEmpty() {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.hideEmpty();
        }
    }

    @Override
    public void showRetryError(Throwable throwable) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showRetryError(throwable);
        }
    }

    @Override
    public void showNetworkError(Throwable throwable) {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.showNetworkError(throwable);
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        // The bundle is passed through as is, and the same guard applies, so restoring state is
        // skipped while the view is not ready.
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.restoreState(bundle);
        }
    }

    @Override
    public void onRequestExpired() {
        if (view != null && (lifecycleGate == null || lifecycleGate.isReady())) {
            view.onRequestExpired();
        }
    }
}
