/*
 * Guards a RatingsView so that presenter calls are forwarded only while a view is attached and, if
 * it implements ReadyCheck, reports itself ready. Calls made at any other time are dropped, not
 * buffered, so a load that finishes after detach changes nothing on screen. The proxy holds the
 * attached view until detach clears it.
 */
package com.wellaria.app.ratings.view;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

import com.wellaria.base.ratings.Ratings;

public final class RatingsViewProxy implements ViewAttachable<RatingsView>, RatingsView {
    private RatingsView view;
    private ReadyCheck lifecycleView;

    @Override
    public void showError(Throwable throwable) {
        if (view != null && (lifecycleView == null || lifecycleView.isReady())) {
            view.showError(throwable);
        }
    }

    @Override
    public void attach(RatingsView view) {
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
    public void showRatings(Ratings ratings) {
        if (view != null && (lifecycleView == null || lifecycleView.isReady())) {
            view.showRatings(ratings);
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
