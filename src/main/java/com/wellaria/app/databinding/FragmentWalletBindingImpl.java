/*
 * Turns settings, a currency formatter, three amounts and two flags into text, a color,
 * visibilities and an image load for the wallet screen, and routes seven click targets to fragment
 * callbacks. Each setter stores a value, sets one dirtyFlags bit under the lock and requests a
 * rebind. executeBindings snapshots the bits and derives each value only when a mask containing
 * its variable bit or the full-refresh bit 0x200 matches. It then writes views under the same
 * masks. Click listeners are ClickAdapter instances whose ids 1 to 7 choose a branch in
 * onItemClick, and each branch reads the fragment at click time.
 */
package com.wellaria.app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.BindingAdapters;
import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.wallet.view.WalletFragment;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.city.Translation;

public class FragmentWalletBindingImpl extends FragmentWalletBinding implements ClickAdapter.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Fixed slots 14 to 21 hold views with ids but no bindings. Slots 0 to 13 hold the root
        // and the views that receive values or listeners.
        sViewsWithIds.put(hk.nornefen.app.driver2.R.id.progressBar, 14);
        sViewsWithIds.put(com.wellaria.app.R.id.cardBalance, 15);
        sViewsWithIds.put(com.wellaria.app.R.id.ivRewards, 16);
        sViewsWithIds.put(com.wellaria.app.R.id.tvTitle, 17);
        sViewsWithIds.put(com.wellaria.app.R.id.vgRowFirst, 18);
        sViewsWithIds.put(com.wellaria.app.R.id.tvCashout, 19);
        sViewsWithIds.put(com.wellaria.app.R.id.vgRowSecond, 20);
        sViewsWithIds.put(com.wellaria.app.R.id.tvTransactionsHistory, 21);
    }
    // views
    private final RelativeLayout rlBalance;
    private final RelativeLayout rlCashout;
    private final RelativeLayout rlHistory;
    @Nullable
    private final View.OnClickListener clickCashout;
    @Nullable
    private final View.OnClickListener clickBanner;
    @Nullable
    private final View.OnClickListener clickHistory;
    @Nullable
    private final View.OnClickListener clickRewards;
    @Nullable
    private final View.OnClickListener clickBack;
    @Nullable
    private final View.OnClickListener clickRewardsAction;
    @Nullable
    private final View.OnClickListener clickTitle;
    /**
     * Bits 0x1 to 0x100 follow the setters in order: fragment, description, showPromotion,
     * settings, currencyFormatter, amount, balance, pendingAmount, cashoutEnabled. 0x200 is the
     * full refresh set by invalidateAll, and the higher bits record which branch of each condition
     * was taken.
     */
    private long dirtyFlags = -1L;

    public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 22 slots cover indexes 0 to 21.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[15]
                , (View) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (ProgressBar) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[20]);
        this.vBackground.setTag(null);
        this.ivBanner.setTag(null);
        this.rlBalance = (RelativeLayout) bindings[0];
        this.rlBalance.setTag(null);
        this.rlCashout = (RelativeLayout) bindings[4];
        this.rlCashout.setTag(null);
        this.rlHistory = (RelativeLayout) bindings[8];
        this.rlHistory.setTag(null);
        this.tvBalance.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPendingAmount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvCashout.setTag(null);
        this.tvHistory.setTag(null);
        this.tvRewards.setTag(null);
        this.tvRewardsAction.setTag(null);
        setRootTag(root);
        // listeners
        clickCashout = new ClickAdapter(this, 1);
        clickBanner = new ClickAdapter(this, 5);
        clickHistory = new ClickAdapter(this, 4);
        clickRewards = new ClickAdapter(this, 6);
        clickBack = new ClickAdapter(this, 7);
        clickRewardsAction = new ClickAdapter(this, 2);
        clickTitle = new ClickAdapter(this, 3);
        // Sets bit 0x200 so the first pass attaches all listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable WalletFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // No mask in executeBindings includes bit 0x1, because the fragment only matters when
            // a click is handled.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable SpannableString description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setShowPromotion(boolean showPromotion) {
        this.showPromotion = showPromotion;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable Settings settings) {
        this.settings = settings;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setCurrencyFormatter(@Nullable CurrencyFormatter currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setAmount(double amount) {
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setBalance(double balance) {
        this.balance = balance;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPendingAmount(double pendingAmount) {
        this.pendingAmount = pendingAmount;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setCashoutEnabled(boolean cashoutEnabled) {
        this.cashoutEnabled = cashoutEnabled;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every variable is copied to a local once, so all derived values in this pass come from
        // the same snapshot.
        final SpannableString description = this.description;
        final boolean showPromotion = this.showPromotion;
        final Settings settings = this.settings;
        final CurrencyFormatter currencyFormatter = this.currencyFormatter;
        final double amount = this.amount;
        final double balance = this.balance;
        final double pendingAmount = this.pendingAmount;
        final boolean cashoutEnabled = this.cashoutEnabled;

        // Mask 0x234 is showPromotion 0x4, currencyFormatter 0x10, amount 0x20 and full refresh
        // 0x200. When it matches and showPromotion is true, bit 0x200000 is added, and that bit
        // later enables formatting of amount.
        if ((dirtyFlags & 0x234L) != 0) {
            if (showPromotion) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }

        // settings: currency label and promotional banner
        String settingsCountryCurrencyValue = null;
        City settingsCity = null;
        String settingsPromotionalBannerImage = null;
        boolean hasPromotionalBannerImage = false;
        // Mask 0x208 is settings plus full refresh. Each step from settings to country to
        // currency, and from settings to city to banner image, is null-guarded. A null settings
        // therefore leaves the currency label and the image string null.
        if ((dirtyFlags & 0x208L) != 0) {
            Country settingsCountry = null;
            if (settings != null) {
                settingsCountry = settings.getCountry();
                settingsCity = settings.getCity();
            }
            Translation settingsCountryCurrency = null;
            if (settingsCountry != null) {
                settingsCountryCurrency = settingsCountry.getCurrency();
            }
            if (settingsCity != null) {
                settingsPromotionalBannerImage = settingsCity.getPromotionalBannerImage();
            }
            settingsCountryCurrencyValue = settingsCountryCurrency != null ? settingsCountryCurrency.getValue() : null;
            // 0x800 records that a banner image string exists and 0x400 that it does not. Only
            // 0x800 lets the emptiness check below run.
            hasPromotionalBannerImage = settingsPromotionalBannerImage != null;
            if (hasPromotionalBannerImage) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }

        // balance text and color
        String balanceText = null;
        int balanceColor = 0;
        // Mask 0x250 is currencyFormatter, balance and full refresh. Without a formatter the
        // balance text is null.
        if ((dirtyFlags & 0x250L) != 0) {
            balanceText = currencyFormatter != null ? currencyFormatter.format(Double.valueOf(balance)) : null;
            // The color depends only on balance, so the narrower mask 0x240 skips it when only the
            // formatter changed. Example: balance 0.0 is not greater than zero, so tvBalance gets
            // color_red, while 12.5 gets color_black.
            if ((dirtyFlags & 0x240L) != 0) {
                boolean positiveBalance = balance > 0.0;
                if (positiveBalance) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                balanceColor = positiveBalance
                        ? getColorFromResource(this.tvBalance, R.color.color_black)
                        : getColorFromResource(this.tvBalance, R.color.color_red);
            }
        }

        // Mask 0x290 is currencyFormatter, pendingAmount and full refresh. The formatted value is
        // written to tvCashout, and it is null when no formatter is set.
        String pendingAmountText = (dirtyFlags & 0x290L) != 0 && currencyFormatter != null
                ? currencyFormatter.format(Double.valueOf(pendingAmount)) : null;

        // read cashoutEnabled ? View.GONE : View.VISIBLE
        int backgroundVisibility = 0;
        // Mask 0x300 is cashoutEnabled plus full refresh. vBackground is GONE when cashout is
        // enabled and VISIBLE otherwise.
        if ((dirtyFlags & 0x300L) != 0) {
            if (cashoutEnabled) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            backgroundVisibility = cashoutEnabled ? View.GONE : View.VISIBLE;
        }

        // amount is formatted only when bit 0x200000 was set above, that is, when showPromotion is
        // true in a pass that matched 0x234.
        String amountText = (dirtyFlags & 0x200000L) != 0 && currencyFormatter != null
                ? currencyFormatter.format(Double.valueOf(amount)) : null;

        // banner image present and not empty
        boolean hasBannerImageText = false;
        // Runs only after 0x800 was set, so the image string is non-null here. The result is true
        // when that string is non-empty; for example, an empty string gives false.
        if ((dirtyFlags & 0x800L) != 0) {
            String bannerImageText = settingsPromotionalBannerImage != null ? settingsPromotionalBannerImage.toString() : null;
            hasBannerImageText = !(bannerImageText != null ? bannerImageText.isEmpty() : false);
        }
        // The banner flags are recomputed only under 0x208. In any other pass hasBannerImageText
        // is forced false, and the banner view is left alone because it is also written only under
        // 0x208.
        if ((dirtyFlags & 0x208L) != 0) {
            if (!hasPromotionalBannerImage) {
                hasBannerImageText = false;
            }
            if (hasBannerImageText) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            hasBannerImageText = false;
        }

        // read showPromotion ? currencyFormatter.format(amount) : ""
        String pendingText = (dirtyFlags & 0x234L) != 0 ? (showPromotion ? amountText : "") : null;

        boolean promotionalBannerEnabled = false;
        // The city's promotional flag is read only when the image string is present and non-empty,
        // which is what bit 0x20000 records.
        if ((dirtyFlags & 0x20000L) != 0 && settingsCity != null) {
            promotionalBannerEnabled = settingsCity.getPromotionalBannerEnabled();
        }
        int bannerVisibility = 0;
        // The banner is VISIBLE only when three things hold: the image string is non-null, it is
        // non-empty, and the city flag is true. Example: a city with the flag true but an empty
        // image string yields GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            if (!hasBannerImageText) {
                promotionalBannerEnabled = false;
            }
            if (promotionalBannerEnabled) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            bannerVisibility = promotionalBannerEnabled ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x300L) != 0) {
            this.vBackground.setVisibility(backgroundVisibility);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivBanner.setOnClickListener(clickBack);
            this.rlCashout.setOnClickListener(clickCashout);
            this.rlHistory.setOnClickListener(clickHistory);
            this.tvAmount.setOnClickListener(clickTitle);
            this.tvHistory.setOnClickListener(clickRewards);
            this.tvRewards.setOnClickListener(clickBanner);
            this.tvRewardsAction.setOnClickListener(clickRewardsAction);
        }
        // Banner visibility, the image load and the currency label all depend on settings alone.
        // loadImage receives null when no image string is available.
        if ((dirtyFlags & 0x208L) != 0) {
            this.ivBanner.setVisibility(bannerVisibility);
            BindingAdapters.loadImage(this.ivBanner, settingsPromotionalBannerImage, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, settingsCountryCurrencyValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, balanceText);
        }
        // The color is written separately from the text because it uses the narrower balance-only
        // mask.
        if ((dirtyFlags & 0x240L) != 0) {
            this.tvBalance.setTextColor(balanceColor);
        }
        if ((dirtyFlags & 0x234L) != 0) {
            TextViewBindingAdapter.setText(this.tvPendingAmount, pendingText);
        }
        // Mask 0x202 is description plus full refresh, and the spannable is set as given.
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The formatted pendingAmount goes to tvCashout, whose field holds the layout's
            // tvWalletRecharge view.
            TextViewBindingAdapter.setText(this.tvCashout, pendingAmountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x200. Every view-writing mask in executeBindings includes that bit, so
            // the next pass rewrites every view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked.
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                // Each branch copies the fragment to a local before the null check and does
                // nothing when no fragment is set.
                final WalletFragment fragment = this.fragment;


                if ((fragment != null)) {
                    fragment.onCashOutClicked();
                }
                break;
            }
            case 2: {
                final WalletFragment fragment = this.fragment;


                if ((fragment != null)) {
                    fragment.onTopUpClicked();
                }
                break;
            }
            case 3: {
                final WalletFragment fragment = this.fragment;


                if ((fragment != null)) {
                    fragment.onBankInfoClicked();
                }
                break;
            }
            case 4: {
                final WalletFragment fragment = this.fragment;


                if ((fragment != null)) {
                    fragment.onHistoryClicked();
                }
                break;
            }
            case 5: {
                final WalletFragment fragment = this.fragment;


                if ((fragment != null)) {
                    fragment.onStatsClicked();
                }
                break;
            }
            case 6: {
                final WalletFragment fragment = this.fragment;


                if ((fragment != null)) {
                    fragment.onRewardsClicked();
                }
                break;
            }
            case 7: {
                final WalletFragment fragment = this.fragment;


                if ((fragment != null)) {
                    fragment.openContentCards();
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The numeric ids match those that the setters pass to notifyPropertyChanged. Double and
        // Boolean values are unboxed, so passing null for those ids throws a NullPointerException.
        // Unknown ids return false.
        if (70 == variableId) {
            setFragment((WalletFragment) variable);
        } else if (11 == variableId) {
            setDescription((SpannableString) variable);
        } else if (63 == variableId) {
            setShowPromotion((Boolean) variable);
        } else if (21 == variableId) {
            setSettings((Settings) variable);
        } else if (76 == variableId) {
            setCurrencyFormatter((CurrencyFormatter) variable);
        } else if (54 == variableId) {
            setAmount((Double) variable);
        } else if (13 == variableId) {
            setBalance((Double) variable);
        } else if (44 == variableId) {
            setPendingAmount((Double) variable);
        } else if (6 == variableId) {
            setCashoutEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
