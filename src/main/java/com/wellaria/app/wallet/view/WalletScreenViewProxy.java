/*
 * Sits between the presenter and a WalletScreenView, passing each call on only while a view is
 * attached and, for views implementing ReadyCheck, only while isReady() is true. Anything sent
 * outside that window is dropped without queuing, so a showCashOutError raised after detach, for
 * example, never shows its dialog.
 */
package com.wellaria.app.wallet.view;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

public final class WalletScreenViewProxy implements ViewAttachable<WalletScreenView>, WalletScreenView {

  /**
   * Set by attach and cleared by detach; null makes every forward a no-op.
   */
  private WalletScreenView view;

  /**
   * Kept from attach only when the view implements ReadyCheck; otherwise it is null and readiness
   * is not checked.
   */
  private ReadyCheck lifecycle;

  @Override
  public void attach(WalletScreenView view) {
    this.view = view;
    if (view instanceof ReadyCheck) {
      this.lifecycle = (ReadyCheck) view;
    }
  }

  @Override
  public void detach() {
    // The readiness reference is left unchanged, but nothing is forwarded while view is null.
    this.view = null;
  }

  @Override
  public void showCashOutDate(String dateFrom, String dateTo, double amount, boolean isWithinPromo) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showCashOutDate(dateFrom, dateTo, amount, isWithinPromo);
    }
  }

  @Override
  public void showError(Throwable throwable) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showError(throwable);
    }
  }

  @Override
  public void showCashOutDialog() {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showCashOutDialog();
    }
  }

  @Override
  public void setControlsEnabled(boolean enabled) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.setControlsEnabled(enabled);
    }
  }

  @Override
  public void showLowBalanceFeedback(String balanceToShow) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showLowBalanceFeedback(balanceToShow);
    }
  }

  @Override
  public void showAmounts(double pendingAmount, double balance) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showAmounts(pendingAmount, balance);
    }
  }

  @Override
  public void showCashOutError(String title, String message, String paymentMethod) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      // All three strings pass through unchanged; WalletFragment keeps paymentMethod for its
      // dialog's OK action.
      this.view.showCashOutError(title, message, paymentMethod);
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
