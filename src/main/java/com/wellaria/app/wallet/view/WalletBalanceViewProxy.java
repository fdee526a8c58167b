/*
 * Guards every WalletBalanceView call so that it reaches the view only while a view is attached
 * and, if that view implements ReadyCheck, reports itself ready. Calls arriving outside that
 * window are silently dropped and nothing is buffered, so the view shows only updates sent while
 * it was ready.
 */
package com.wellaria.app.wallet.view;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

public final class WalletBalanceViewProxy implements ViewAttachable<WalletBalanceView>, WalletBalanceView {

  /**
   * Null until attach and after detach; each method checks it first.
   */
  private WalletBalanceView view;

  /**
   * Taken from the view in attach when it implements ReadyCheck; null means calls are forwarded
   * without a readiness check.
   */
  private ReadyCheck lifecycle;

  @Override
  public void attach(WalletBalanceView view) {
    this.view = view;
    if (view instanceof ReadyCheck) {
      this.lifecycle = (ReadyCheck) view;
    }
  }

  /**
   * Leaves lifecycle as it is; with view null, every call is skipped before readiness is asked.
   */
  @Override
  public void detach() {
    this.view = null;
  }

  @Override
  public void showNoTransactions() {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showNoTransactions();
    }
  }

  @Override
  public void showBalance(double amount, boolean forceReload) {
    // Both arguments pass through unchanged; a dropped balance update is not resent when the view
    // becomes ready.
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBalance(amount, forceReload);
    }
  }

  @Override
  public void showEmptyBalance() {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showEmptyBalance();
    }
  }

  @Override
  public void showTotalEarned(double totalEarned) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showTotalEarned(totalEarned);
    }
  }

  @Override
  public void showTotalSpent(double amount) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showTotalSpent(amount);
    }
  }

  @Override
  public void showAvailableBalance(double amount) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showAvailableBalance(amount);
    }
  }

  @Override
  public void showPendingAmount(double amount) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showPendingAmount(amount);
    }
  }

  @Override
  public void showBalanceError(Throwable error) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBalanceError(error);
    }
  }

  @Override
  public void showProgress() {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showProgress();
    }
  }

  @Override
  public void hideProgress() {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.hideProgress();
    }
  }
}
