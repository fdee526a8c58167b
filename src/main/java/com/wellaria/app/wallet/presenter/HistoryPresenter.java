/*
 * Specializes the transaction list for the HISTORY category. It supplies the type menu labels from
 * a string array and maps menu positions to the transaction type codes the base class sends with
 * each query.
 */
package com.wellaria.app.wallet.presenter;

import android.app.Activity;

import com.wellaria.app.R;
import com.wellaria.app.wallet.view.WalletDataView;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.provider.scope.Local;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.wallet.IWalletStore;

import dagger.Lazy;

import java.util.Locale;

public class HistoryPresenter extends TransactionListPresenter {
  private final String[] typeNames;

  public HistoryPresenter(Activity activity,
      ICalendar calendar,
      @Remote Lazy<IWalletStore> remoteWalletStore,
      @Local Lazy<IWalletStore> localWalletStore,
      Lazy<Locale> locale) {
    super(calendar, remoteWalletStore, localWalletStore, locale, "HISTORY");
    typeNames = activity.getResources().getStringArray(R.array.wallet_transactions_history_driver);
  }

  @Override
  public void attach(WalletDataView screen) {
    // Marks history as read in the local store each time a view is attached, after the base attach
    // has run.
    super.attach(screen);
    localWalletStore.get().setHistoryRead(true);
  }

  @Override
  protected void showTypes() {
    this.view.showCashOutOptions(typeNames);
  }

  @Override
  public void setTypeFilter(int menuItem) {
    // Positions 1 to 4 pick a single type. Position 0, which reload passes, and any other value
    // select ALL.
    switch (menuItem) {
      case 1:
        transactionType = "TOPUP";
        break;
      case 2:
        transactionType = "CASHOUT";
        break;
      case 3:
        transactionType = "ORDER";
        break;
      case 4:
        transactionType = "ADJUSTMENT";
        break;
      default:
        transactionType = "ALL";
        break;
    }
  }
}
