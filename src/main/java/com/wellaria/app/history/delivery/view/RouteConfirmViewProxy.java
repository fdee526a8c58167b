/*
 * Forwards the two RouteConfirmView callbacks to an attached view only while one is attached and,
 * if it implements ReadyCheck, only while it reports ready. Otherwise the coordinates or cancel
 * signal is dropped.
 */
package com.wellaria.app.history.delivery.view;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

public final class RouteConfirmViewProxy implements ViewAttachable<RouteConfirmView>,
        RouteConfirmView {

    private RouteConfirmView view;
    private ReadyCheck readiness;

    @Override
    public void onCancel() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.onCancel();
        }

    }

    @Override
    public void showCoordinates(double lat, double lon, double accuracy) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showCoordinates(lat, lon, accuracy);
        }

    }

    /**
     * When the new view implements ReadyCheck, that same object decides readiness.
     */
    @Override
    public void attach(RouteConfirmView instance) {
        view = instance;
        if (instance instanceof ReadyCheck) {
            readiness = (ReadyCheck) instance;
        }

    }

    @Override
    public void detach() {
        // Once cleared, both callbacks are dropped.
        view = null;
    }
}
