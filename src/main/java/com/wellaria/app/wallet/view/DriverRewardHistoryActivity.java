/*
 * Shows the rewards history screen on AbstractTransactionActivity with a RewardsPresenter and sets
 * the promo-credit title. For each time-period or category filter choice it logs a general
 * analytics event, plus a specific event when the position is one it knows. It also replaces the
 * balance line with the available promo credit.
 */
package com.wellaria.app.wallet.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.app.wallet.presenter.RewardsPresenter;

public class DriverRewardHistoryActivity extends AbstractTransactionActivity<RewardsPresenter> {


    @Override
    public String getScreenName() {
        return "WALLET REWARDS HISTORY";
    }

    @Override
    protected void onCreateWithExtras(Bundle savedInstanceState, Bundle passedExtras) {
        super.onCreateWithExtras(savedInstanceState, passedExtras);
        setTitle(R.string.wallet_title_promo_credit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so injected fields such as centralTracker and
        // walletPresenter are already set when the base class starts.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onTransactionTimeFilterSelected(int position) {
        super.onTransactionTimeFilterSelected(position);
        centralTracker.get().trackEvent("WALLET REWARDS HISTORY_TIME PERIOD FILTER", Bundle.EMPTY);
        // Positions 0 to 2 are the current, last and second-last month. Case 2 falls into default,
        // which only breaks, so no extra event is logged. Any other position logs only the general
        // event.
        switch (position) {
            case 0:
                centralTracker.get().trackEvent("WALLET REWARDS HISTORY_TIME PERIOD FILTER_CURRENT MONTH", Bundle.EMPTY);
                break;
            case 1:
                centralTracker.get().trackEvent("WALLET REWARDS HISTORY_TIME PERIOD FILTER_LAST MONTH", Bundle.EMPTY);
                break;
            case 2:
                centralTracker.get().trackEvent("WALLET REWARDS HISTORY_TIME PERIOD FILTER_SECOND LAST MONTH", Bundle.EMPTY);
            default:
                break;
        }
    }

    @Override
    public void onTransactionTypeFilterSelected(int position) {
        super.onTransactionTypeFilterSelected(position);
        centralTracker.get().trackEvent("WALLET REWARDS HISTORY_CATEGORY FILTER", Bundle.EMPTY);
        // Positions 0 to 3 are all, redeemed, earned and expired. Any other position, for example
        // 4, logs only the general category event.
        switch (position) {
            case 0:
                centralTracker.get().trackEvent("WALLET REWARDS HISTORY_CATEGORY FILTER_ALL", Bundle.EMPTY);
                break;
            case 1:
                centralTracker.get().trackEvent("WALLET REWARDS HISTORY_CATEGORY FILTER_REDEEMED", Bundle.EMPTY);
                break;
            case 2:
                centralTracker.get().trackEvent("WALLET REWARDS HISTORY_CATEGORY FILTER_EARNED", Bundle.EMPTY);
                break;
            case 3:
                centralTracker.get().trackEvent("WALLET REWARDS HISTORY_CATEGORY FILTER_EXPIRED", Bundle.EMPTY);
            default:
                break;
        }
    }

    @Override
    public void showRange(double amount, double amountBalance) {
        super.showRange(amount, amountBalance);
        // Shows amountBalance as the available promo credit, while the history screen shows amount
        // instead.
        tvBalance.setText(getString(R.string.wallet_available_promo_credit_currency, walletPresenter.get().format(amountBalance)));
    }

}
