/*
 * Stands in for a LauncherView and forwards each call only when a view is attached and, if that
 * view also implements ReadyCheck, only when it reports ready. Calls made while neither condition
 * holds are dropped, not queued. attach replaces the view; detach clears only the view reference.
 */
package com.wellaria.app.launcher.view;

import com.wellaria.base.update.Update;
import com.wellaria.base.update.Updater;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

public final class LauncherViewProxy implements ViewAttachable<LauncherView>, LauncherView {

    private LauncherView view;
    /**
     * Null means no readiness check, and forwarding then depends on the view null check alone.
     */
    private ReadyCheck lifecycleAware;

    @Override
    public void attach(LauncherView object) {
        view = object;

        if (object instanceof ReadyCheck) {
            lifecycleAware = (ReadyCheck) object;
        }
    }

    @Override
    public void detach() {
        // After detach every forwarding method is a no-op until attach runs again.
        view = null;
    }

    @Override
    public void attachPresenter() {
        if(view != null){
            // Example: a view is attached but its ReadyCheck reports false, so attachPresenter
            // does nothing now and is not retried later.
            if(lifecycleAware == null || lifecycleAware.isReady()) {
                view.attachPresenter();
            }
        }
    }

    @Override
    public void showMandatoryUpdate(Updater updater, Update update) {
        if(view != null){
            if(lifecycleAware == null || lifecycleAware.isReady()) {
                view.showMandatoryUpdate(updater, update);
            }
        }
    }

    @Override
    public void showOptionalUpdate(Updater updater, Update update) {
        if(view != null){
            if(lifecycleAware == null || lifecycleAware.isReady()) {
                view.showOptionalUpdate(updater, update);
            }
        }
    }

    @Override
    public void onStartupComplete() {
        if(view != null){
            if(lifecycleAware == null || lifecycleAware.isReady()) {
                view.onStartupComplete();
            }
        }
    }

    @Override
    public void onLaunchFinished() {
        if (view != null) {
            if (lifecycleAware == null || lifecycleAware.isReady()) {
                view.onLaunchFinished();
            }
        }
    }

    @Override
    public void onAcquisitionReported() {
        if(view != null){
            if(lifecycleAware == null || lifecycleAware.isReady()) {
                view.onAcquisitionReported();
            }
        }
    }

    @Override
    public void showNetworkError() {
        if(view != null){
            if(lifecycleAware == null || lifecycleAware.isReady()) {
                view.showNetworkError();
            }
        }
    }

    @Override
    public void handleInitError() {
        if(view != null){
            if(lifecycleAware == null || lifecycleAware.isReady()) {
                view.handleInitError();
            }
        }
    }

    @Override
    public void restart() {
        if(view != null){
            if(lifecycleAware == null || lifecycleAware.isReady()) {
                view.restart();
            }
        }
    }
}
