/*
 * Stands between a presenter and a DriverProfileView so that calls made when no view is attached,
 * or when the view is not ready, are dropped. A call is forwarded only when a view is attached
 * and, if that view implements ReadyCheck, its isReady returns true. A view without ReadyCheck
 * counts as always ready. Dropped calls are not queued, so a result that arrives after detach is
 * lost.
 */
package com.wellaria.app.profile.view;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

import com.wellaria.base.cache.Vehicle;
import com.wellaria.base.profile.driver.DriverProfile;

public final class DriverProfileViewProxy implements ViewAttachable<DriverProfileView>, DriverProfileView {
    private DriverProfileView view;
    private ReadyCheck lifecycleView;

    @Override
    public void showProfile(DriverProfile driver, Vehicle vehicle) {
        if (view != null && (lifecycleView == null || lifecycleView.isReady())) {
            view.showProfile(driver, vehicle);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (view != null && (lifecycleView == null || lifecycleView.isReady())) {
            view.showError(throwable);
        }
    }

    @Override
    public void attach(DriverProfileView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            lifecycleView = (ReadyCheck) view;
        }
    }

    @Override
    public void detach() {
        this.view = null;
    }

    @Override
    public void openVerification() {
        if (view != null && (lifecycleView == null || lifecycleView.isReady())) {
            view.openVerification();
        }
    }

    @Override
    public void hideProgress() {
        if (view != null && (lifecycleView == null || lifecycleView.isReady())) {
            view.hideProgress();
        }
    }

    @Override
    public void showProgress() {
        if (view != null && (lifecycleView == null || lifecycleView.isReady())) {
            view.showProgress();
        }
    }
}
