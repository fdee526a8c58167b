/*
 * Declares the abstract binding for the wallet screen. It exposes twelve views under names of its
 * own and holds nine bindable variables: the fragment, a description, settings, a currency
 * formatter, three amounts and two flags. A concrete subclass implements their setters. The
 * constructor receives every view in the layout but keeps only those assigned to public fields.
 */
package com.wellaria.app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.wallet.view.WalletFragment;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.city.Settings;

public abstract class FragmentWalletBinding extends ViewDataBinding {

    public final View vBackground;

    public final ImageView ivBanner;
    public final ProgressBar progressBar;
    public final TextView tvBalance;
    public final TextView tvAmount;
    public final TextView tvPendingAmount;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvCashout;
    public final TextView tvHistory;
    public final TextView tvRewards;
    public final TextView tvRewardsAction;

    /**
     * Values pushed in by the setters. The amounts stay raw doubles and become text only through
     * currencyFormatter in the subclass.
     */
    protected WalletFragment fragment;
    protected SpannableString description;
    protected boolean showPromotion;
    protected Settings settings;
    protected CurrencyFormatter currencyFormatter;
    protected double amount;
    protected double balance;
    protected double pendingAmount;
    protected boolean cashoutEnabled;

    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardBalance, View vBackground, ImageView ivBanner, ImageView ivRewards, ProgressBar progressBar, TextView tvBalance
            , TextView tvBalanceCaption, TextView tvBalanceLabel, TextView tvPending, TextView tvTitle, TextView tvWalletDescription, TextView tvWalletRecharge
            , TextView tvWalletRechargeAction, TextView tvWalletRows, TextView tvWalletRowsCaption, TextView tvWalletRowsAction, TextView tvWalletTransactions
            , LinearLayout vgRowFirst, LinearLayout vgRowSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBackground = vBackground;
        this.ivBanner = ivBanner;
        this.progressBar = progressBar;
        this.tvBalance = tvBalance;
        // Several fields take views whose layout names differ. tvAmount is tvBalanceCaption,
        // tvPendingAmount is tvPending, and tvDescription is tvWalletDescription. tvCashout is
        // tvWalletRecharge and tvHistory is tvWalletRechargeAction. tvRewards is tvWalletRows and
        // tvRewardsAction is tvWalletRowsAction.
        this.tvAmount = tvBalanceCaption;
        this.tvPendingAmount = tvPending;
        this.tvTitle = tvTitle;
        this.tvDescription = tvWalletDescription;
        this.tvCashout = tvWalletRecharge;
        this.tvHistory = tvWalletRechargeAction;
        this.tvRewards = tvWalletRows;
        this.tvRewardsAction = tvWalletRowsAction;
    }

    public abstract void setFragment(@Nullable WalletFragment fragment);

    public abstract void setDescription(@Nullable SpannableString description);

    public abstract void setShowPromotion(boolean showPromotion);

    public abstract void setSettings(@Nullable Settings settings);

    public abstract void setCurrencyFormatter(@Nullable CurrencyFormatter currencyFormatter);

    public abstract void setAmount(double amount);

    public abstract void setBalance(double balance);

    public abstract void setPendingAmount(double pendingAmount);

    public abstract void setCashoutEnabled(boolean cashoutEnabled);
}
