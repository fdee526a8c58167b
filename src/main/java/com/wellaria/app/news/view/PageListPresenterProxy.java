/*
 * Sits between a presenter and a PageListView. attach stores the view and, if that view is also a
 * ReadyCheck, its readiness check. Calls forward only when a view is attached and either no check
 * is held or isReady() is true. Other calls are discarded, not queued for later.
 */
package com.wellaria.app.news.view;

import com.wellaria.base.news.Page;

import java.util.List;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

/**
 * Forwards calls to the attached view, dropping them when none is attached or it is not ready.
 */
public final class PageListPresenterProxy implements ViewAttachable<PageListView>, PageListView {

    private PageListView view;
    private ReadyCheck lifecycle;

    @Override
    public void attach(PageListView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            this.lifecycle = (ReadyCheck) view;
        }
    }

    @Override
    public void detach() {
        // Only the view is cleared. The ReadyCheck from an earlier attach stays until a later
        // attach with a ReadyCheck view replaces it, so it can still gate calls for a view that
        // has none.
        this.view = null;
    }

    @Override
    public void setNews(List<Page> pageList) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.setNews(pageList);
        }
    }

    @Override
    public void handleNewsRetrieveError(Throwable error) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.handleNewsRetrieveError(error);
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
