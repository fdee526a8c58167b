/*
 * Backs the cashout screen. It loads the cashout limits from the wallet, checks a typed amount
 * against them and sends the cashout request to the remote store. loadCashout must complete first,
 * because validateAmount reads the cashout field, which stays null until setCashout fills it.
 */
package com.wellaria.app.wallet.presenter;

import com.wellaria.app.wallet.view.WalletBalanceView;
import com.wellaria.app.wallet.view.WalletBalanceViewProxy;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.provider.scope.Local;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.wallet.Cashout;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.Wallet;
import com.wellaria.core.utils.NumberUtil;

import dagger.Lazy;

public class CashoutPresenter
    extends AbstractPresenter<WalletBalanceView, WalletBalanceViewProxy> {

  private final Lazy<IWalletStore> remoteWalletStore;
  private final Lazy<IWalletStore> localWalletStore;
  private Cashout cashout;

  public CashoutPresenter(@Remote Lazy<IWalletStore> remoteWalletStore,
      @Local Lazy<IWalletStore> localWalletStore) {
    super(new WalletBalanceViewProxy());
    this.remoteWalletStore = remoteWalletStore;
    this.localWalletStore = localWalletStore;
  }

  /**
   * The local store is tried first, and the remote store is asked only when the local read fails.
   * A remote failure shows the empty balance state.
   */
  public void loadCashout() {
    Callback<Wallet> onRemoteComplete =
        new Callback<Wallet>()
            .setOnSuccessListener(wallet -> setCashout(wallet.getCashout()))
            .setOnFailureListener(error -> view.showEmptyBalance());

    Callback<Wallet> onLocalComplete =
        new Callback<Wallet>()
            .setOnSuccessListener(wallet -> setCashout(wallet.getCashout()))
            .setOnFailureListener(
                error -> remoteWalletStore.get().getBalance(onRemoteComplete));

    localWalletStore.get().getBalance(onLocalComplete);
  }

  private void onCashoutSuccess(double amount) {
    view.hideProgress();
    view.showTotalSpent(amount);
  }

  private void onCashoutError(Throwable error) {
    view.hideProgress();
    view.showBalanceError(error);
  }

  private void setCashout(Cashout cashout) {
    // A wallet with no cashout data gets a default Cashout, so later reads of the limits never
    // meet a null here.
    this.cashout = cashout != null ? cashout : new Cashout();
    view.showBalance(this.cashout.getCashoutAmount(), this.cashout.isAllowDecimalCashoutAmount());
  }

  public void validateAmount(String balanceStr) {
    Double balance = NumberUtil.getDoubleObject(balanceStr);
    double minCashout = cashout.getMinCashoutAmount();
    double maxCashout = cashout.getMaxCashoutAmount();

    // Both bounds are inclusive. With a minimum of 10 and a maximum of 500, both 10 and 500 are
    // accepted, 600 shows the maximum and 5 shows the minimum. A null result from NumberUtil shows
    // the no-transactions state.
    if (balance == null) {
      view.showNoTransactions();
    } else if (balance > maxCashout) {
      view.showPendingAmount(maxCashout);
    } else if (balance < minCashout) {
      view.showAvailableBalance(minCashout);
    } else {
      view.showTotalEarned(balance);
    }
  }

  /**
   * The amount is not checked against the limits here, and the success path shows the same amount
   * that was requested.
   */
  public void requestCashout(double amount) {
    view.showProgress();
    remoteWalletStore
            .get()
            .cashOut(amount,
                    new Callback<Void>()
                            .setOnSuccessListener(result -> onCashoutSuccess(amount))
                            .setOnFailureListener(this::onCashoutError));
  }
}
