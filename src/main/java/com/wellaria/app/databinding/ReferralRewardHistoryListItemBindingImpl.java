/*
 * Binds a ReferralRewardHistory, a CurrencyFormatter and a Locale onto a list item card. Each
 * setter stores its input, ORs in its own bit of mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and recomputes only the view
 * groups whose inputs changed. The referral drives the visibilities, the title and the status
 * label; the provider joins it for the amount, and the locale joins it for the date. The
 * constructor's invalidateAll sets the initial bit, so the first pass writes every view.
 */
package com.wellaria.app.databinding;

import android.view.View;

import com.wellaria.app.R;
import com.wellaria.app.referral.ReferralRewardHistory;
import com.wellaria.arch.provider.CurrencyFormatter;

import app.ui.binding.BindingAdapters;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

public class ReferralRewardHistoryListItemBindingImpl extends ReferralRewardHistoryListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellaria.app.R.id.startGuideline, 7);
        sViewsWithIds.put(com.wellaria.app.R.id.endGuideline, 8);
        sViewsWithIds.put(com.wellaria.app.R.id.apprenticeNameTableLayout, 9);
        sViewsWithIds.put(com.wellaria.app.R.id.transactionDetailBarrier, 10);
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ReferralRewardHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slot 0 is the card, slots 1 to 6 are the tagged views, and slots 7 to 10
        // are the guidelines, table layout and barrier from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReferralRewardHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on each bound view, leaving them free for app use.
        this.checkIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.amount.setTag(null);
        this.title.setTag(null);
        this.status.setTag(null);
        this.date.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving just the initial bit
                // 0x8. Every mask in executeBindings includes that bit, so all three groups of
                // views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLocale(Locale Locale) {
        this.mLocale = Locale;
        // The update is locked because executeBindings reads and clears mDirtyFlags under the same
        // monitor, so a bit set between those two steps is not dropped.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers with id 49, the same id that setVariable routes to this setter.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setProvider(CurrencyFormatter Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setReferral(ReferralRewardHistory Referral) {
        this.mReferral = Referral;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralRewardHistory referral = mReferral;
        CurrencyFormatter provider = mProvider;
        Locale locale = mLocale;
        int referralIsTotalEarnedShownViewVISIBLEViewGONE = 0;
        java.lang.String referralName = null;
        int referralIsTransactionDoneViewVISIBLEViewGONE = 0;
        Date referralTransactionDate = null;
        int referralIsGoalAchievedViewGONEViewVISIBLE = 0;
        int referralIsGoalAchievedViewVISIBLEViewGONE = 0;
        java.lang.String referralIsTransactionDoneStatusText = null;
        int referralIsTransactionDoneStatusColor = 0;
        BigDecimal referralTotalEarned = null;
        long referralTransactionDateTime = 0;

        // Each mask combines input bits with the initial bit 0x8: 0x9 is the referral, 0xb adds
        // the provider, 0xd adds the locale, and 0xf matches any change.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                boolean referralIsTotalEarnedShown = false;
                boolean referralIsTransactionDone = false;
                boolean referralIsGoalAchieved = false;
                // With a null referral every flag stays false and the name stays null. The title
                // is cleared, the icon, amount, date and status label are hidden, the status view
                // is shown, and the label gets the processing text and color.
                if (referral != null) {
                    // read referral.totalEarnedShown
                    referralIsTotalEarnedShown = referral.isTotalEarnedShown();
                    // read referral.transactionDone
                    referralIsTransactionDone = referral.isTransactionDone();
                    // read referral.goalAchieved
                    referralIsGoalAchieved = referral.isGoalAchieved();
                    // read referral.name
                    referralName = referral.getName();
                }
                // These branch bits are ORed only into the local copy, so mDirtyFlags stays at
                // zero after this pass.
                if((dirtyFlags & 0x9L) != 0) {
                    if(referralIsTotalEarnedShown) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(referralIsTransactionDone) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(referralIsGoalAchieved) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                referralIsTotalEarnedShownViewVISIBLEViewGONE = ((referralIsTotalEarnedShown) ? (View.VISIBLE) : (View.GONE));
                referralIsTransactionDoneViewVISIBLEViewGONE = ((referralIsTransactionDone) ? (View.VISIBLE) : (View.GONE));
                // The status label's text and color both follow isTransactionDone: the deposited
                // string and color when true, the processing ones otherwise.
                referralIsTransactionDoneStatusText = statusLabel.getResources().getString((referralIsTransactionDone) ? (R.string.referral_reward_history_list_deposited) : (R.string.referral_reward_history_list_processing));
                referralIsTransactionDoneStatusColor = getColorFromResource(statusLabel, (referralIsTransactionDone) ? (R.color.referral_reward_history_list_deposited) : (R.color.referral_reward_history_list_processing));
                // When the goal is achieved, the date and status label are shown and the status
                // view is hidden; when it is not, the reverse holds, so exactly one of the two
                // sides is visible.
                referralIsGoalAchievedViewVISIBLEViewGONE = ((referralIsGoalAchieved) ? (View.VISIBLE) : (View.GONE));
                referralIsGoalAchievedViewGONEViewVISIBLE = ((referralIsGoalAchieved) ? (View.GONE) : (View.VISIBLE));
            }
            if((dirtyFlags & 0xdL) != 0) {
                if (referral != null) {
                    // read referral.transactionDate
                    referralTransactionDate = referral.getTransactionDate();
                }
                // A missing referral or date leaves the time at 0, and that 0 is still passed to
                // setFormattedDate.
                if (referralTransactionDate != null) {
                    referralTransactionDateTime = referralTransactionDate.getTime();
                }
            }
            if((dirtyFlags & 0xbL) != 0) {

                    if (referral != null) {
                        // read referral.totalEarned
                        referralTotalEarned = referral.getTotalEarned();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkIcon.setVisibility(referralIsTransactionDoneViewVISIBLEViewGONE);
            this.amount.setVisibility(referralIsTotalEarnedShownViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, referralName);
            this.status.setVisibility(referralIsGoalAchievedViewGONEViewVISIBLE);
            this.date.setVisibility(referralIsGoalAchievedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, referralIsTransactionDoneStatusText);
            this.statusLabel.setTextColor(referralIsTransactionDoneStatusColor);
            this.statusLabel.setVisibility(referralIsGoalAchievedViewVISIBLEViewGONE);
        }
        // Example: a setProvider call leaves only 0x2 dirty. Since 0x2 & 0xb is nonzero, the
        // amount is reformatted with the referral's total; 0x2 & 0x9 and 0x2 & 0xd are zero, so
        // the visibilities and the date stay untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setPrice(this.amount, provider, referralTotalEarned);
        }
        // Example: setLocale leaves 0x4 dirty and 0xd matches, so the transaction date is reread
        // and formatted with the new locale and the notification_date_format pattern, and nothing
        // else changes.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setFormattedDate(this.date, locale, referralTransactionDateTime, date.getResources().getString(R.string.notification_date_format));
        }
    }
    // bits: 0x1 referral, 0x2 provider, 0x4 locale, 0x8 initial full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 49, 76 and 22 match the ids each setter passes to notifyPropertyChanged; any other
        // id leaves state untouched and returns false.
        if (49 == variableId) {
            setLocale((Locale) variable);
        } else if (76 == variableId) {
            setProvider((CurrencyFormatter) variable);
        } else if (22 == variableId) {
            setReferral((ReferralRewardHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
