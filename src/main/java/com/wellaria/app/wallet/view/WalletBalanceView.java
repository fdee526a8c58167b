/*
 * Lists what a wallet balance screen shows: a balance with a reload flag, totals earned and spent,
 * available and pending amounts, no-transaction, empty and error states, and progress.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.base.view.IProgressView;

public interface WalletBalanceView extends IProgressView {

    void showNoTransactions();

    void showBalance(double amount, boolean forceReload);

    void showTotalEarned(double totalEarned);

    void showTotalSpent(double amount);

    void showAvailableBalance(double amount);

    void showPendingAmount(double amount);

    void showBalanceError(Throwable error);

    void showEmptyBalance();

}
