/*
 * Passes each OrderRateClientView call on to the attached view behind one shared guard, so a
 * caller can invoke display methods without checking the view's lifecycle itself. attach must come
 * before any call is forwarded. After detach, every call returns normally and does nothing.
 */
package com.wellaria.app.history.order.view;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

/**
 * Same gate as ReadyCheckingOrderPresenter, for the smaller OrderRateClientView contract: calls reach
 * the view only while it is attached and, if it implements ReadyCheck, only while isReady is true.
 * Other calls are dropped.
 */
public final class ReadyCheckingOrderDetailPresenter implements ViewAttachable<OrderRateClientView>,
        OrderRateClientView {

    /**
     * Null until attach and again after detach; every forwarding method checks it first.
     */
    private OrderRateClientView view;
    /**
     * Set only when the attached view implements ReadyCheck. Null means readiness is not checked,
     * and attachment alone decides.
     */
    private ReadyCheck readyView;

    @Override
    public void showEmptyView() {
        // Readiness is asked on each call, so once the view becomes ready the next call goes
        // through. Calls dropped earlier are not replayed.
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.showEmptyView();
        }
    }

    @Override
    public void hideEmptyView() {
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.hideEmptyView();
        }
    }

    @Override
    public void attach(final OrderRateClientView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            this.readyView = (ReadyCheck) view;
        }
    }

    @Override
    public void dismissDialog() {
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.dismissDialog();
        }
    }

    /**
     * Clearing view is enough to stop all forwarding, because each method tests view before it
     * consults readyView.
     */
    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void hideProgress() {
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.hideProgress();
        }
    }

    @Override
    public void showProgress() {
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.showProgress();
        }
    }

    @Override
    public void showMessage(String message) {
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.showMessage(message);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.showError(throwable);
        }
    }

    @Override
    public void dialPhone(String phone, int type) {
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.dialPhone(phone, type);
        }
    }

    @Override
    public void setProgress(final float percent, final String message) {
        if (view != null && (this.readyView == null || this.readyView.isReady())) {
            view.setProgress(percent, message);
        }
    }
}
