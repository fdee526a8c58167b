/*
 * Stands between a presenter and a HistoryListView. attach stores the view and, when the view also
 * implements ReadyCheck, its readiness check; detach drops the view. Each callback is forwarded
 * only while a view is attached and either no readiness check exists or it reports ready.
 * Otherwise the call is dropped, not queued.
 */
package com.wellaria.app.history.view;

import com.wellaria.base.order.OrderRequest;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

import java.util.List;

public final class HistoryListViewProxy implements ViewAttachable<HistoryListView>, HistoryListView {
    private ReadyCheck readiness;
    private HistoryListView view;

    @Override
    public void showOrderEditTutorial() {
        if (view != null) {
            // For example, with an attached ReadyCheck view that is not ready, showOrders does
            // nothing and the shown list stays as it was.
            if (readiness == null || readiness.isReady()) {
                view.showOrderEditTutorial();
            }
        }
    }

    @Override
    public void attach(HistoryListView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            readiness = (ReadyCheck) view;
        }
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void hideProgress() {
        if (view != null) {
            if (readiness == null || readiness.isReady()) {
                view.hideProgress();
            }
        }
    }

    @Override
    public void showProgress() {
        if (view != null) {
            if (readiness == null || readiness.isReady()) {
                view.showProgress();
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        if (view != null) {
            if (readiness == null || readiness.isReady()) {
                view.showError(error);
            }
        }
    }

    @Override
    public void showOrders(List<OrderRequest> history, boolean loadMore) {
        if (view != null) {
            if (readiness == null || readiness.isReady()) {
                view.showOrders(history, loadMore);
            }
        }
    }
}
