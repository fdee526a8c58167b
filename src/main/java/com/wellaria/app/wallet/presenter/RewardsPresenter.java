/*
 * Specializes the transaction list for the REWARDS category. It maps menu positions to reward
 * transaction types and supplies the menu labels from a string array.
 */
package com.wellaria.app.wallet.presenter;

import android.app.Activity;

import com.wellaria.app.R;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.provider.scope.Local;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.wallet.IWalletStore;

import dagger.Lazy;

import java.util.Locale;

public class RewardsPresenter extends TransactionListPresenter {
  private final String[] typeNames;

  public RewardsPresenter(Activity activity,
      ICalendar calendar,
      @Remote Lazy<IWalletStore> remoteWalletStore,
      @Local Lazy<IWalletStore> localWalletStore,
      Lazy<Locale> locale) {
    super(calendar, remoteWalletStore, localWalletStore, locale, "REWARDS");
    typeNames = activity.getResources().getStringArray(R.array.wallet_transactions_promo_credits);
  }

  @Override
  public void setTypeFilter(int menuItem) {
    // Positions 1 to 3 pick redeemed, earned or expired. Position 0, which reload passes, and any
    // other value select ALL.
    switch (menuItem) {
      case 1:
        transactionType = "REDEEMED";
        break;
      case 2:
        transactionType = "EARNED";
        break;
      case 3:
        transactionType = "EXPIRED";
        break;
      default:
        transactionType = "ALL";
        break;
    }
  }

  @Override
  protected void showTypes() {
    // The labels go to the same view method that the history screen uses for its type menu.
    this.view.showCashOutOptions(typeNames);
  }
}
