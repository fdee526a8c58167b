/*
 * Binds one apprentice row from three inputs: an Apprentice callback supplies name, verification,
 * expanded state, goal, deadline and completed orders; a ReferralProgress handler turns the
 * deadline and counts into days left and a progress percent; a ReferralItem view model receives
 * card clicks. Each setter marks one dirty bit and requests a rebind. executeBindings snapshots
 * the bits, adds local branch bits that choose texts and colours, and writes only the views whose
 * inputs changed. The two card listeners are built once and route through onItemClick, which reads
 * the view model and callback at click time.
 */
package com.wellaria.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;

/**
 * Implements ClickHandler so both card listeners can call back into this binding, each with its
 * own source id.
 */
public class ApprenticeListItemBindingImpl extends ApprenticeListItemBinding implements com.wellaria.app.listener.ClickAdapter.ClickHandler {

    /**
     * No included layouts, so mapBindings resolves only views tagged in the layout plus the ids
     * listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids 10 to 12 sit after the tagged views 0 to 9 in the 13-slot array that mapBindings
        // fills.
        sViewsWithIds.put(com.wellaria.app.R.id.startGuideline, 10);
        sViewsWithIds.put(com.wellaria.app.R.id.endGuideline, 11);
        sViewsWithIds.put(com.wellaria.app.R.id.callApprenticeTopBarrier, 12);
    }

    /**
     * The outer card at index 0 is not passed to the superclass constructor, so this binding holds
     * it itself to attach the start click listener.
     */
    private final MaterialCardView cardView2;
    private final android.view.View.OnClickListener startClickListener;
    private final android.view.View.OnClickListener endClickListener;
    // one bit per variable (0x1 callback, 0x2 handler, 0x4 view model), 0x8 requests a full rebind
    private long dirtyFlags = -1L;

    public ApprenticeListItemBindingImpl(DataBindingComponent bindings, View root) {
        // 13 must stay one more than the highest index used here (12), or the array lookups below
        // go out of range.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }

    private ApprenticeListItemBindingImpl(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindings, root, 0
                , (com.google.android.material.card.MaterialCardView) bindingViews[9]
                , (androidx.constraintlayout.widget.Barrier) bindingViews[12]
                , (androidx.constraintlayout.widget.Guideline) bindingViews[11]
                , (android.widget.ImageView) bindingViews[2]
                , (android.widget.ProgressBar) bindingViews[7]
                , (androidx.constraintlayout.widget.Group) bindingViews[8]
                , (androidx.constraintlayout.widget.Guideline) bindingViews[10]
                , (android.widget.TextView) bindingViews[1]
                , (android.widget.TextView) bindingViews[6]
                , (android.widget.TextView) bindingViews[5]
                , (android.widget.TextView) bindingViews[4]
                , (android.widget.TextView) bindingViews[3]
        );
        // Clears the tags that mapBindings used to locate each bound view, leaving each view's tag
        // empty.
        this.cardView.setTag(null);
        this.avatarView.setTag(null);
        this.cardView2 = (com.google.android.material.card.MaterialCardView) bindingViews[0];
        this.cardView2.setTag(null);
        this.progressBar.setTag(null);
        this.group.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // The integer ids 1 and 2 are what onItemClick receives as sourceId, so they must match
        // its switch cases.
        startClickListener = new com.wellaria.app.listener.ClickAdapter(this, 1);
        endClickListener = new com.wellaria.app.listener.ClickAdapter(this, 2);
        // Schedules the first bind so the click listeners (bit 0x8) get attached even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the derived ones set during executeBindings, counts as pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so earlier per-variable bits are dropped; 0x8 alone still
            // triggers every branch below.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes to the callback, handler or view model reach the views
        // only through their setters.
        return false;
    }

    /**
     * Every setter ORs in its own bit without clearing the others, so several setters called
     * before one pass merge into a single executeBindings.
     */
    @Override
    public void setCallback(com.wellaria.app.referral.Apprentice CallBack) {
        this.itemCallback = CallBack;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 18, 25 and 41 are the generated ids of the callback, handler and view model properties
        // for observers.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setHandler(com.wellaria.app.referral.ReferralProgress Handler) {
        this.itemHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.wellaria.app.referral.ReferralItem ViewModel) {
        // The view model is read only in onItemClick, so replacing it changes what a click calls.
        this.itemViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock so setters running during the bind
        // schedule a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep every view in this pass on the same callback and handler.
        com.wellaria.app.referral.Apprentice callBack = itemCallback;
        com.wellaria.app.referral.ReferralProgress handler = itemHandler;
        // These defaults stand when callBack is null: collapsed, unverified, no name, and goal and
        // completed count both 0.
        boolean callBackExpanded = false;
        int groupVisibility = 0;
        Drawable arrowDrawable = null;
        int callBackGoal = 0;
        int callBackCompleted = 0;
        boolean reachedGoal = false;
        java.lang.String completedText = null;
        java.lang.String remainingDaysText = null;
        int progress = 0;
        int cardVisibility = 0;
        java.lang.String callBackName = null;
        int phoneVisibility = 0;
        int amountColor = 0;

        // 0xb covers callback (0x1), handler (0x2) and full rebind (0x8); the view model bit alone
        // changes no view.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 means callback or full rebind; only these inputs feed visibility, arrow, name
            // and amount.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean callBackTeamDescriptionVisible = false;
                if (callBack != null) {
                    // Verification decides the phone/group swap, and expansion decides the inner
                    // card and the arrow; the name is copied as is, null included.
                    callBackTeamDescriptionVisible = callBack.isVerified();
                    callBackExpanded = callBack.isExpanded();
                    callBackName = callBack.getName();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (callBackTeamDescriptionVisible) {
                        // Branch bits from 0x10 up are set only in this local copy to choose which
                        // conditional text to build below.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (callBackExpanded) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // For example, a verified, collapsed apprentice hides the phone view, shows the
                // group, hides the inner card and gets the down arrow; an unverified, expanded one
                // does the opposite on all four.
                phoneVisibility = callBackTeamDescriptionVisible ? View.GONE : View.VISIBLE;
                groupVisibility = callBackTeamDescriptionVisible ? View.VISIBLE : View.GONE;
                cardVisibility = callBackExpanded ? View.VISIBLE : View.GONE;
                // Expanded shows the up arrow, collapsed the down arrow, with the drawable loaded
                // in the avatar view's context.
                arrowDrawable = ViewDataBinding.getDrawableFromResource(this.avatarView,
                        callBackExpanded ? com.wellaria.app.R.drawable.icon_arrow_up : com.wellaria.app.R.drawable.icon_arrow_down);
            }
            // Goal, deadline and completed count are read on a handler-only change too, because
            // the handler needs them to recompute days left and progress.
            Date callBackDeadline = null;
            if (callBack != null) {
                callBackGoal = callBack.getStudentGoal();
                callBackDeadline = callBack.getReferralEndDate();
                callBackCompleted = callBack.getCompletedOrderCount();
            }
            int daysLeft = 0;
            if (handler != null) {
                // With a null handler, daysLeft and progress stay 0, so the status reads the
                // zero-quantity plural.
                daysLeft = handler.daysUntil(callBackDeadline);
                progress = handler.progressPercent(callBackGoal, callBackCompleted);
            }
            // The result here is discarded; the next line computes the same string and keeps it.
            this.statusView.getResources().getQuantityString(com.wellaria.app.R.plurals.apprentice_list_remaining_day, daysLeft, java.lang.Integer.valueOf(daysLeft));
            remainingDaysText = this.statusView.getResources().getQuantityString(com.wellaria.app.R.plurals.apprentice_list_remaining_day, daysLeft, java.lang.Integer.valueOf(daysLeft));
            if ((dirtyFlags & 0x9L) != 0) {
                // A goal of 0 counts as reached, so completed 0 against goal 0 takes the reached
                // colour and text.
                reachedGoal = callBackCompleted >= callBackGoal;
                // The amount view shows the completed count as text, so 3 becomes "3".
                completedText = java.lang.Integer.toString(callBackCompleted);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (reachedGoal) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // The colour is resolved through the amount view; for example, 3 completed against
                // a goal of 5 picks the not-reached colour.
                amountColor = ViewDataBinding.getColorFromResource(this.amountView,
                        reachedGoal ? com.wellaria.app.R.color.apprentice_list_order_reached_goal_text
                                : com.wellaria.app.R.color.apprentice_list_order_not_reach_goal_text);
            }
        }
        java.lang.String notReachedText = null;
        // Built only when the goal was not reached, e.g. goal 5 formats the fraction with 5 and
        // the plural for 5.
        if ((dirtyFlags & 0x100L) != 0) {
            java.lang.String goalOrders = this.dateView.getResources().getQuantityString(com.wellaria.app.R.plurals.apprentice_list_order, callBackGoal);
            notReachedText = this.dateView.getResources().getString(com.wellaria.app.R.string.apprentice_list_fraction_not_reach_goal, java.lang.Integer.valueOf(callBackGoal), goalOrders);
        }
        // For example, a goal of 5 with 7 completed sets 0x200, so this picks the order plural for
        // 7; a goal of 5 with 3 completed leaves this null, and the not-reached text built above
        // is used.
        java.lang.String reachedText = (dirtyFlags & 0x200L) != 0
                ? this.dateView.getResources().getQuantityString(com.wellaria.app.R.plurals.apprentice_list_order, callBackCompleted) : null;
        java.lang.String dateText = null;
        // Only one of the two texts is built, matching reachedGoal through bits 0x200 and 0x100,
        // so the choice here always picks the one that exists.
        if ((dirtyFlags & 0x9L) != 0) {
            dateText = reachedGoal ? reachedText : notReachedText;
        }

        // Listeners are attached only on a full rebind because they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(endClickListener);
            this.cardView2.setOnClickListener(startClickListener);
        }
        // These views depend only on the callback, so a handler-only change skips them and they
        // keep their previous values.
        if ((dirtyFlags & 0x9L) != 0) {
            this.cardView.setVisibility(cardVisibility);
            app.ui.binding.BindingAdapters.setTestTag(this.avatarView, callBackExpanded);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, arrowDrawable);
            this.group.setVisibility(groupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, callBackName);
            this.phoneView.setVisibility(phoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, completedText);
            this.amountView.setTextColor(amountColor);
        }
        // Progress and remaining days depend on the handler too, so a handler change alone
        // refreshes these two views.
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressBar.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, remainingDaysText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the current view model and callback at click time, so clicks follow the latest
        // setters without waiting for a rebind; a null callback is passed on as is.
        com.wellaria.app.referral.ReferralItem viewModel = itemViewModel;
        com.wellaria.app.referral.Apprentice callBack = itemCallback;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is ignored, and ids other than 1 and 2 fall through the
        // switch and do nothing.
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 2: {
                    // Id 2 belongs to the inner cardView listener, id 1 to the outer card.
                    viewModel.onEndClicked(callBack);
                    break;
                }
                case 1: {
                    viewModel.onStartClicked(callBack);
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setCallback((com.wellaria.app.referral.Apprentice) variable);
        } else if (25 == variableId) {
            setHandler((com.wellaria.app.referral.ReferralProgress) variable);
        } else if (41 == variableId) {
            setViewModel((com.wellaria.app.referral.ReferralItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
