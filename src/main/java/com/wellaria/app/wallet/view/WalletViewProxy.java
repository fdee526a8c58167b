/*
 * Sits between a presenter and a WalletDataView and holds at most one view at a time. attach
 * stores the view and, if that view also implements ReadyCheck, uses it as the readiness gate.
 * detach drops the view so that later calls do nothing. Every display method repeats the same
 * guard: with no view nothing happens, and with a gate present the call passes only while
 * isReady() returns true.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.core.defination.Section;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

import java.util.List;

// Forwards calls to the attached view only while it reports itself ready.
public final class WalletViewProxy implements ViewAttachable<WalletDataView>, WalletDataView {

    private WalletDataView view;
    /**
     * This field is set only by attach, and only when the view implements ReadyCheck. While it is
     * null, the readiness test is skipped.
     */
    private ReadyCheck lifecycle;

    @Override
    public void hideProgress() {
        // A call made while the view is not ready is dropped, not queued, and nothing replays it
        // later.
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
    public void showLoadError(final Throwable throwable) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showLoadError(throwable);
        }
    }

    @Override
    public void showRefreshError(final Throwable throwable) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showRefreshError(throwable);
        }
    }

    @Override
    public void showSections(final List<Section> sections) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showSections(sections);
        }
    }

    @Override
    public void attach(WalletDataView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            lifecycle = ((ReadyCheck) view);
        }
    }

    @Override
    public void detach() {
        // Only the view is cleared here. lifecycle keeps its last value but is not consulted,
        // because every guard fails on the null view first.
        view = null;
    }

    @Override
    public void showTopUpOptions(final String[] topupOptions) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showTopUpOptions(topupOptions);
        }
    }

    @Override
    public void showCashOutOptions(final String[] cashoutOptions) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showCashOutOptions(cashoutOptions);
        }
    }

    @Override
    public void showRange(final double cashoutAmountStart,
                          final double cashoutAmountEnd) {
        // Both bounds are forwarded unchanged, and the proxy does not check that the start is
        // below the end.
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showRange(cashoutAmountStart, cashoutAmountEnd);
        }
    }
}
