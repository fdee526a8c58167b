/*
 * Declares what a presenter can ask of the client rating screen on top of IProgressView: an empty
 * state, messages, errors, phone dialing and progress.
 */
package com.wellaria.app.history.order.view;

import com.wellaria.base.view.IProgressView;

/**
 * Narrower view contract used by ReadyCheckingOrderDetailPresenter.
 */
public interface OrderRateClientView extends IProgressView {

    void showEmptyView();

    void hideEmptyView();

    void showMessage(String message);

    void showError(Throwable throwable);

    /**
     * The int type is passed through unchanged; this interface gives it no meaning.
     */
    void dialPhone(String phone, int type);

    /**
     * Pairs a progress value with a message; this interface sets no range for percent.
     */
    void setProgress(
            final float percent,
            final String message);

    void dismissDialog();
}
