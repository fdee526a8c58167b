/*
 * Forwards each BankListView call to an attached view, but only while one is attached and, when
 * that view also implements ReadyCheck, only while its isReady() is true. Calls made before
 * attach, after detach or while not ready are dropped, not queued, so the presenter can call at
 * any time without checking. Every method repeats the same guard.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.base.cache.Bank;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

import java.util.List;

public final class BankListViewProxy implements ViewAttachable<BankListView>, BankListView {

  /**
   * Receives forwarded calls; null before attach and after detach, which turns every method into a
   * no-op.
   */
  private BankListView view;

  /**
   * Readiness source, set only when the attached view implements ReadyCheck; while it is null,
   * readiness is not checked at all.
   */
  private ReadyCheck lifecycle;

  @Override
  public void attach(BankListView view) {
    this.view = view;
    if (view instanceof ReadyCheck) {
      this.lifecycle = (ReadyCheck) view;
    }
  }

  /**
   * Clears only the view; lifecycle keeps its value, which has no effect because the view check
   * fails first.
   */
  @Override
  public void detach() {
    this.view = null;
  }

  @Override
  public void showBankLoading() {
    // A call dropped here, for example showBanks while the view is not ready, is not replayed
    // later.
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBankLoading();
    }
  }

  @Override
  public void showEmptyBanks() {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showEmptyBanks();
    }
  }

  @Override
  public void showBanks(List<Bank> banks) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBanks(banks);
    }
  }

  @Override
  public void hideBankForm() {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.hideBankForm();
    }
  }

  @Override
  public void showBankForm() {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBankForm();
    }
  }

  @Override
  public void showBankLoadError(Throwable error) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBankLoadError(error);
    }
  }

  @Override
  public void showBankSaveError(Throwable error) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBankSaveError(error);
    }
  }

  @Override
  public void showBankCode(String defaultBankCode) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBankCode(defaultBankCode);
    }
  }

  @Override
  public void showBankSaveResult(int bankResultRes, String bankPositiveText, String bankNegativeText) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.showBankSaveResult(bankResultRes, bankPositiveText, bankNegativeText);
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

  @Override
  public void setSubmitEnabled(boolean isDefaultValid) {
    if (this.view != null && (this.lifecycle == null || this.lifecycle.isReady())) {
      this.view.setSubmitEnabled(isDefaultValid);
    }
  }
}
