/*
 * Abstract data-binding base for one wallet transaction row, holding balance, amount, info and
 * status text views and three variables: the WalletTransaction, a CurrencyFormatter and a Locale.
 * The getters return the stored fields, and the abstract setters leave storing and applying them
 * to a subclass.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.wallet.WalletTransaction;

import java.util.Locale;

public abstract class WalletTransactionBinding extends ViewDataBinding {
  public final TextView tvBalance;

  public final TextView tvAmount;

  public final TextView tvInfo;

  public final TextView tvStatus;

  protected WalletTransaction mTransaction;

  protected CurrencyFormatter mViewModelProvider;

  protected Locale mLocale;

  protected WalletTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvAmount, TextView tvInfo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvAmount = tvAmount;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
  }

  /**
   * Nullable because the field holds nothing until a setter stores a value; the same holds for the
   * two getters below.
   */
  @androidx.annotation.Nullable
  public WalletTransaction getTransaction() {
    return mTransaction;
  }

  @androidx.annotation.Nullable
  public Locale getLocale() {
    return mLocale;
  }

  @androidx.annotation.Nullable
  public CurrencyFormatter getViewModelProvider() {
    return mViewModelProvider;
  }

  public abstract void setLocale(Locale locale);

  public abstract void setTransaction(WalletTransaction transaction);

  public abstract void setViewModelProvider(CurrencyFormatter viewModelProvider);
}
