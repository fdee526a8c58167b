/*
 * Sits between CollectSignaturePresenter and the real view. Each CollectSignatureView call is
 * passed on only while a view is attached and, when that view implements ReadyCheck, only while
 * isReady() is true; otherwise the call is dropped without notice. This lets the presenter call
 * its view at any time, including from store callbacks that arrive after the screen is gone.
 */
package com.wellaria.app.history.order.pod.view;

import android.os.Bundle;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

public final class CollectSignatureViewProxy implements ViewAttachable<CollectSignatureView>, CollectSignatureView {
    private CollectSignatureView view;
    /**
     * Set in attach and not cleared by detach; it only matters while view is non-null, since every
     * check tests view first.
     */
    private ReadyCheck lifecycle;

    @Override
    public void attach(CollectSignatureView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            this.lifecycle = (ReadyCheck) view;
        }
    }

    @Override
    public void detach() {
        this.view = null;
    }

    @Override
    public void showRecipientName(String recipientName) {
        // Dropped calls are not queued, so a name pushed while the view is not ready is lost
        // rather than shown later.
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showRecipientName(recipientName);
        }
    }

    @Override
    public void showRecipientAddress(String recipientAddress) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showRecipientAddress(recipientAddress);
        }
    }

    @Override
    public void showRecipientNameInput() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showRecipientNameInput();
        }
    }

    @Override
    public void showEmptyRecipientDialog() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showEmptyRecipientDialog();
        }
    }

    @Override
    public void onSubmitFailed() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.onSubmitFailed();
        }
    }

    @Override
    public void finishWithResult(Bundle data) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.finishWithResult(data);
        }
    }

    @Override
    public void showProgress() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.hideProgress();
        }
    }
}
