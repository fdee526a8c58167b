/*
 * Declares what the wallet screen must render for its presenter: a cash-out period with amount and
 * promotion flag, balances, errors, the cash-out dialog and cash-out error, low-balance feedback,
 * control enabling and progress.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.base.view.IProgressView;

public interface WalletScreenView extends IProgressView {

    void showCashOutDate(String dateFrom, String dateTo, double amount, boolean isWithinPromo);

    void showError(Throwable throwable);

    void showCashOutDialog();

    void setControlsEnabled(boolean enabled);

    void showLowBalanceFeedback(String balanceToShow);

    void showAmounts(double pendingAmount, double balance);

    void showCashOutError(String title, String message, String paymentMethod);
}
