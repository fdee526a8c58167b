/*
 * Forwards ReasonSelectionView calls, covering reasons, empty and error states and progress, to an
 * attached view. A call goes through only while a view is attached and, if that view implements
 * ReadyCheck, only while it reports ready. Otherwise it is dropped and not replayed.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.base.cache.Reason;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

import java.util.List;

public final class ReasonSelectionViewProxy implements ViewAttachable<ReasonSelectionView>,
        ReasonSelectionView {

    private ReasonSelectionView view;
    private ReadyCheck readiness;

    @Override
    public void refreshData() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.refreshData();
        }

    }

    @Override
    public void showReasonsEmpty() {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showReasonsEmpty();
        }

    }

    @Override
    public void showReasonError(Throwable throwable) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showReasonError(throwable);
        }

    }

    /**
     * The same list reference received here is handed to the view.
     */
    @Override
    public void showReasons(List<Reason> reasons) {
        if (view != null && (readiness == null || readiness.isReady())) {
            view.showReasons(reasons);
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

    /**
     * Replaces any earlier view and uses it as the ReadyCheck when it implements that interface.
     */
    @Override
    public void attach(ReasonSelectionView instance) {
        view = instance;
        if (instance instanceof ReadyCheck) {
            readiness = (ReadyCheck) instance;
        }

    }

    /**
     * Nulling view is enough to stop forwarding, since every method tests it first.
     */
    @Override
    public void detach() {
        view = null;
    }
}
