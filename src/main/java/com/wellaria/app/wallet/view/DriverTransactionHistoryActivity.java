/*
 * Shows the wallet history screen on AbstractTransactionActivity with a HistoryPresenter and sets
 * the history title. For each time-period or category filter choice it logs a general analytics
 * event, plus a specific event when the position is one it knows. It also rewrites the balance
 * line from the amount passed to showRange.
 */
package com.wellaria.app.wallet.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.app.wallet.presenter.HistoryPresenter;

public class DriverTransactionHistoryActivity extends AbstractTransactionActivity<HistoryPresenter> {

    @Override
    public String getScreenName() {
        return "WALLET HISTORY";
    }

    @Override
    protected void onCreateWithExtras(Bundle savedInstanceState, Bundle passedExtras) {
        super.onCreateWithExtras(savedInstanceState, passedExtras);
        setTitle(R.string.wallet_title_history);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before the base onCreate, so injected fields such as centralTracker and
        // walletPresenter are set before the base class uses them.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onTransactionTimeFilterSelected(int position) {
        super.onTransactionTimeFilterSelected(position);
        centralTracker.get().trackEvent("WALLET HISTORY_TIME PERIOD FILTER", Bundle.EMPTY);
        // Positions 0 to 2 match the month choices. Case 2 falls into default, which only breaks.
        // Other positions log only the general time-period event.
        switch (position) {
            case 0:
                centralTracker.get().trackEvent("WALLET HISTORY_TIME PERIOD FILTER_CURRENT MONTH", Bundle.EMPTY);
                break;
            case 1:
                centralTracker.get().trackEvent("WALLET HISTORY_TIME PERIOD FILTER_LAST MONTH", Bundle.EMPTY);
                break;
            case 2:
                centralTracker.get().trackEvent("WALLET HISTORY_TIME PERIOD FILTER_SECOND LAST MONTH", Bundle.EMPTY);
            default:
                break;
        }
    }

    @Override
    public void onTransactionTypeFilterSelected(int position) {
        super.onTransactionTypeFilterSelected(position);
        centralTracker.get().trackEvent("WALLET HISTORY_CATEGORY FILTER", Bundle.EMPTY);
        // Positions 0 to 4 are all, top up, cash out, order deduction and adjustment. Case 4 falls
        // into default harmlessly, and a position such as 5 logs only the general event.
        switch (position) {
            case 0:
                centralTracker.get().trackEvent("WALLET HISTORY_CATEGORY FILTER_ALL", Bundle.EMPTY);
                break;
            case 1:
                centralTracker.get().trackEvent("WALLET HISTORY_CATEGORY FILTER_TOP UP", Bundle.EMPTY);
                break;
            case 2:
                centralTracker.get().trackEvent("WALLET HISTORY_CATEGORY FILTER_CASH OUT", Bundle.EMPTY);
                break;
            case 3:
                centralTracker.get().trackEvent("WALLET HISTORY_CATEGORY FILTER_ORDER DEDUCTION", Bundle.EMPTY);
                break;
            case 4:
                centralTracker.get().trackEvent("WALLET HISTORY_CATEGORY FILTER_ADJUSTMENT", Bundle.EMPTY);
            default:
                break;
        }
    }

    @Override
    public void showRange(double amount, double amountBalance) {
        super.showRange(amount, amountBalance);
        // Shows amount as the available balance, not amountBalance as the rewards screen does, and
        // formats it through the wallet presenter.
        tvBalance.setText(getString(R.string.wallet_available_balance_currency, walletPresenter.get().format(amount)));
    }
}
