/*
 * Wraps a WelcomeInfoView so that a presenter can call it at any time. attach keeps the view and,
 * if the view implements ReadyCheck, its readiness gate. detach drops only the view. Each display
 * call is forwarded only when a view is attached and either no gate exists or isReady() is true,
 * and otherwise it is discarded.
 */
package com.wellaria.app.welcome.view;

import com.wellaria.base.cache.WelcomeInfo;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

// Forwards calls to the attached view only while it reports itself ready.
public final class WelcomeInfoViewProxy implements ViewAttachable<WelcomeInfoView>, WelcomeInfoView {

    private WelcomeInfoView view;
    private ReadyCheck lifecycle;

    @Override
    public void showEmpty() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showEmpty();
        }
    }

    @Override
    public void attach(final WelcomeInfoView view) {
        this.view = view;
        // A view that is not a ReadyCheck leaves lifecycle as it was. Calls then pass whenever
        // lifecycle is null.
        if (view instanceof ReadyCheck) {
            lifecycle = ((ReadyCheck) view);
        }
    }

    @Override
    public void showPage(final int page) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            // The page index is passed on as given, with no range check here.
            view.showPage(page);
        }
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void hideProgress() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.hideProgress();
        }
    }

    @Override
    public void showProgress() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showProgress();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            // Error text is forwarded unchanged. If the view is not ready, the message is lost
            // rather than shown later.
            view.showErrorMessage(message);
        }
    }

    @Override
    public void showWelcomeInfo(final WelcomeInfo welcomeInfo) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showWelcomeInfo(welcomeInfo);
        }
    }
}
