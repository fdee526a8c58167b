/*
 * Butter Knife view binding for the wallet fragment. The constructor looks up each bound view by
 * id under the source view, casts it to its field type, and resolves the two bound colours from
 * the source's context. unbind then drops those references so the fragment no longer holds its
 * views.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class DriverWalletFragment_ViewBinding implements Unbinder {
  private DriverWalletFragment target;

  @UiThread
  public DriverWalletFragment_ViewBinding(DriverWalletFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // error message names the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.tvRewards = Utils.findRequiredViewAsType(source, R.id.tvRewards, "field 'tvRewards'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.cardBalance = Utils.findRequiredViewAsType(source, R.id.cardBalance, "field 'cardBalance'", CardView.class);
    target.tvTopUp = Utils.findRequiredViewAsType(source, R.id.tvTopUp, "field 'tvTopUp'", TextView.class);
    target.tvTransactionsHistory = Utils.findRequiredViewAsType(source, R.id.tvTransactionsHistory, "field 'tvTransactionsHistory'", TextView.class);
    target.tvRewardsHistory = Utils.findRequiredViewAsType(source, R.id.tvRewardsHistory, "field 'tvRewardsHistory'", TextView.class);
    // historyUnread is a plain View, so it is looked up without a cast.
    target.historyUnread = Utils.findRequiredView(source, R.id.historyUnread, "field 'historyUnread'");
    target.tvNextCashoutDate = Utils.findRequiredViewAsType(source, R.id.tvNextCashoutDate, "field 'tvNextCashoutDate'", TextView.class);
    target.tvCashout = Utils.findRequiredViewAsType(source, R.id.tvCashout, "field 'tvCashout'", TextView.class);
    target.tvCashoutAmount = Utils.findRequiredViewAsType(source, R.id.tvCashoutAmount, "field 'tvCashoutAmount'", TextView.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tvBankInfo, "field 'tvBankInfo'", TextView.class);
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tvStats, "field 'tvStats'", TextView.class);

    Context context = source.getContext();
    // The colours are resolved once, at bind time, into int fields.
    target.textColorGray = ContextCompat.getColor(context, R.color.color_gray_disabled);
    target.colorRed = ContextCompat.getColor(context, R.color.color_red_alpha_90);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverWalletFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two colour ints stay on the fragment.
    target.progressBar = null;
    target.tvRewards = null;
    target.tvBalance = null;
    target.cardBalance = null;
    target.tvTopUp = null;
    target.tvTransactionsHistory = null;
    target.tvRewardsHistory = null;
    target.historyUnread = null;
    target.tvNextCashoutDate = null;
    target.tvCashout = null;
    target.tvCashoutAmount = null;
    target.tvBankInfo = null;
    target.tvStats = null;
  }
}
