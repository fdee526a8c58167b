/*
 * Each ErrorProgressView call is forwarded only when a view is attached and its readiness check,
 * if it has one, passes. Calls made before attach, after detach or while the view is not ready are
 * dropped, not queued.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.base.cache.Reason;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

import java.util.List;

/**
 * Proxy in front of the delivery failure screen: calls reach the attached view only while it is
 * ready, like the other view proxies of the delivery flow.
 */
public final class DeliveryFailureViewModel implements ViewAttachable<ErrorProgressView>,
        ErrorProgressView {

    private ErrorProgressView view;
    /**
     * Null means there is no check, so the view counts as always ready.
     */
    private ReadyCheck readiness;

    @Override
    public void showErrorState(Throwable e) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showErrorState(e);
        }
    }

    @Override
    public void hideErrorState() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.hideErrorState();
        }
    }

    @Override
    public void showReasons(List<Reason> reasons) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showReasons(reasons);
        }
    }

    @Override
    public void refreshData() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.refreshData();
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

    @Override
    public void attach(ErrorProgressView instance) {
        view = instance;
        // readiness is only ever replaced here, so attaching a view that is not a ReadyCheck keeps
        // the previous check.
        if (instance instanceof ReadyCheck) {
            readiness = (ReadyCheck) instance;
        }
    }

    @Override
    public void detach() {
        // Clearing view alone stops forwarding, because every call tests it first.
        view = null;
    }
}
