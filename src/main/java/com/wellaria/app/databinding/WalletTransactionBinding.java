package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.wallet.WalletTransaction;

import java.util.Locale;

/**
 * Abstract binding for one wallet transaction row; an implementation supplies the setters for
 * transaction, formatter and locale.
 */
public abstract class WalletTransactionBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final TextView tvAmount;

  public final TextView tvDate;

  public final TextView tvStatus;

  protected WalletTransaction mTransaction;

  protected CurrencyFormatter mViewModelProvider;

  protected WalletTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvAmount, TextView tvDate, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  /**
   * Locale has no backing field in this class, so any implementation must store it for formatting.
   */
  public abstract void setLocale(Locale locale);

  public abstract void setTransaction(WalletTransaction transaction);

  public abstract void setViewModelProvider(CurrencyFormatter viewModelProvider);
}
