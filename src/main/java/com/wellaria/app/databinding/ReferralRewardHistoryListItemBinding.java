/*
 * Declares the binding for one referral reward history list item. Six of the item's views are
 * stored as public fields. Three bindable inputs, a Locale, a CurrencyFormatter and a
 * ReferralRewardHistory, sit in protected fields for the implementation to read when it rebinds.
 * Each abstract setter is implemented to store its input and queue a rebind, and the static
 * inflate methods create the binding for referral_reward_history_list_item.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.referral.ReferralRewardHistory;
import com.wellaria.arch.provider.CurrencyFormatter;

import java.util.Locale;

public abstract class ReferralRewardHistoryListItemBinding extends ViewDataBinding {
  public final TextView date;

  protected Locale mLocale;

  protected CurrencyFormatter mProvider;

  protected ReferralRewardHistory mReferral;

  public final ImageView checkIcon;

  public final TextView amount;

  public final TextView status;

  public final TextView title;

  public final TextView statusLabel;

  /**
   * Receives the guidelines, barrier and table layout along with the bound views, but keeps only
   * the icon and the five text views.
   */
  protected ReferralRewardHistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableLayout apprenticeNameTableLayout, Guideline endGuideline,
      ImageView checkIcon, Guideline startGuideline, Barrier transactionDetailBarrier,
      TextView amount, TextView title, TextView status, TextView date, TextView statusLabel ) {
    super( _bindingComponent, _root, _localFieldCount );
    this.checkIcon = checkIcon;
    this.amount = amount;
    this.title = title;
    this.status = status;
    this.date = date;
    this.statusLabel = statusLabel;
  }

  /**
   * In the implementation the locale feeds only the date and the provider only the amount, so
   * changing one leaves the other's view alone.
   */
  public abstract void setLocale(Locale Locale);

  public abstract void setProvider(CurrencyFormatter Provider);

  public abstract void setReferral(ReferralRewardHistory Referral);

  public static ReferralRewardHistoryListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralRewardHistoryListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReferralRewardHistoryListItemBinding>inflateInternal(inflater, R.layout.referral_reward_history_list_item, root, attachToRoot, component);
  }
}
