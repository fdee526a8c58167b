/*
 * Connects UserWalletFragment to an inflated layout. The constructor finds each required child
 * view by id and assigns it, with type checks, to the fragment's fields. It then reads the red
 * colour and the two support-hint strings from the view's context. unbind later clears the view
 * fields so the fragment no longer holds the views.
 */
package com.nornefen.app.arch.wallet.user.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class UserWalletFragment_ViewBinding implements Unbinder {
  private UserWalletFragment target;

  public UserWalletFragment_ViewBinding(UserWalletFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding the wrong widget
    // type, fails here instead of leaving a null field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.tvRewards = Utils.findRequiredViewAsType(source, R.id.tvRewards, "field 'tvRewards'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.cardBalance = Utils.findRequiredViewAsType(source, R.id.cardBalance, "field 'cardBalance'", CardView.class);
    target.tvTopUp = Utils.findRequiredViewAsType(source, R.id.tvTopUp, "field 'tvTopUp'", TextView.class);
    target.tvTransactionsHistory = Utils.findRequiredViewAsType(source, R.id.tvTransactionsHistory, "field 'tvTransactionsHistory'", TextView.class);
    target.tvRewardsHistory = Utils.findRequiredViewAsType(source, R.id.tvRewardsHistory, "field 'tvRewardsHistory'", TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tvSupport, "field 'tvSupport'", TextView.class);
    // historyUnread is declared as a plain View, so no type check is needed.
    target.historyUnread = Utils.findRequiredView(source, R.id.historyUnread, "field 'historyUnread'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour correctly on all API levels, including the theme-aware
    // lookup on newer ones.
    target.colorRed = ContextCompat.getColor(context, R.color.color_red_alpha_90);
    target.supportHint = res.getString(R.string.wallet_title_support_hint);
    target.supportHintHighlight = res.getString(R.string.wallet_title_support_hint_highlight);
  }

  @Override
  public void unbind() {
    UserWalletFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; colorRed and the support strings keep their values.
    target.progressBar = null;
    target.tvRewards = null;
    target.tvCurrency = null;
    target.tvBalance = null;
    target.cardBalance = null;
    target.tvTopUp = null;
    target.tvTransactionsHistory = null;
    target.tvRewardsHistory = null;
    target.tvSupport = null;
    target.historyUnread = null;
  }
}
