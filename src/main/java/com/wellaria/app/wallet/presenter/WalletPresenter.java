/*
 * Drives the wallet screen through a view proxy. loadWallet requests the driver profile for the
 * verified flag, and the wallet from the local store and then the remote one. Every wallet
 * received goes through showWallet, which keeps its Cashout for requestCashOut and pushes amounts,
 * dates and flags to the view.
 */
package com.wellaria.app.wallet.presenter;

import android.app.Activity;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.wallet.view.WalletScreenView;
import com.wellaria.app.wallet.view.WalletScreenViewProxy;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.provider.scope.Local;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.wallet.Cashout;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.Wallet;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

/**
 * The wallet screen's presenter: loads the wallet (cached first, then from the server), shows the
 * balance, the cash-out amount and window, and decides whether a cash-out may start.
 */
public class WalletPresenter extends AbstractPresenter<WalletScreenView, WalletScreenViewProxy> {

  private final Activity activity;
  private final Lazy<IWalletStore> localWalletStore;
  private final Lazy<IWalletStore> remoteWalletStore;
  private final Lazy<DriverProfileRepository> driverProfileRepository;
  private final OrderTimeFormatter dateFormatter;
  /**
   * Never null: it starts empty, and showWallet substitutes an empty one when the wallet has none,
   * so requestCashOut can always read it.
   */
  private Cashout cashout = new Cashout();
  /**
   * False until a profile arrives. The empty error handler means a failed profile load keeps the
   * last value.
   */
  private boolean driverVerified;

  public WalletPresenter(Activity activity, @Local Lazy<IWalletStore> localWalletStore,
      @Remote Lazy<IWalletStore> remoteWalletStore,
      Lazy<DriverProfileRepository> driverProfileRepository, OrderTimeFormatter dateFormatter) {
    super(new WalletScreenViewProxy());
    this.activity = activity;
    this.localWalletStore = localWalletStore;
    this.remoteWalletStore = remoteWalletStore;
    this.driverProfileRepository = driverProfileRepository;
    this.dateFormatter = dateFormatter;
  }

  public boolean isDriverVerified() {
    return driverVerified;
  }

  /** The cached wallet is shown first; the server's copy follows and replaces it. */
  public void loadWallet() {
    view.showProgress();
    // The profile result only updates driverVerified; the wallet load neither waits for it nor
    // depends on it.
    driverProfileRepository.get().getProfile()
        .subscribe(profile -> driverVerified = profile.isVerified(), error -> { });
    Callback<Wallet> onRemoteComplete = new Callback<Wallet>()
        .setOnSuccessListener(this::showWallet)
        .setOnFailureListener(error -> {
          view.hideProgress();
          view.showError(error);
        });
    // The continue listener ignores both its arguments, so the remote fetch starts whatever the
    // local store returned.
    Callback<Wallet> onLocalComplete = new Callback<Wallet>()
        .setOnSuccessListener(this::showWallet)
        .setOnContinueListener((wallet, error) -> remoteWalletStore.get().getBalance(onRemoteComplete));
    localWalletStore.get().getBalance(onLocalComplete);
  }

  private void showWallet(Wallet wallet) {
    view.hideProgress();
    cashout = wallet.getCashout() != null ? wallet.getCashout() : new Cashout();
    view.showAmounts(cashout.getCashoutAmount(), wallet.getBalance());
    view.setControlsEnabled(cashout.isAbleToCashout());
    // A zero or negative next date means there is no window, and the date row is not updated.
    if (cashout.getNextCashoutDate() > 0) {
      view.showCashOutDate(formatDate(cashout.getCutOffDate()),
          formatDate(cashout.getNextCashoutDate()), wallet.getRewards(), wallet.getRewards() > 0);
    }
    if (wallet.isLowBalance()) {
      view.showLowBalanceFeedback(String.valueOf(wallet.getBalance()));
    }
  }

  private String formatDate(long seconds) {
    // The wallet sends dates in seconds; for example, 86,400 becomes 86,400,000 ms before
    // formatting.
    return dateFormatter.formatRelativeDateWithYear(TimeUnit.SECONDS.toMillis(seconds));
  }

  /**
   * Opens the cash-out dialog when the wallet allows a cash-out now; otherwise shows the server's
   * reason, whose type names the payment method to set up.
   */
  public void requestCashOut() {
    if (cashout.isAbleToCashout()) {
      view.showCashOutDialog();
    } else {
      view.showCashOutError(cashout.getInfoTitle(), cashout.getInfoMessage(), cashout.getInfoType());
    }
  }

  /** Marks the transaction history read, so the unread mark goes. */
  public void onHistoryOpened() {
    // Only the local store is updated.
    localWalletStore.get().setHistoryRead(true);
  }
}
