/*
 * Concrete footer binding that attaches one click listener to the inherited footer button and
 * forwards clicks to the current referral item. setReferral only stores the item and marks it
 * dirty, because the click handler reads the field when the click happens. The listener is
 * attached during the full rebind triggered from the constructor. No observable fields are
 * registered, so onFieldChange never reports a change.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.referral.ReferralItem;

public class ReferralFooterBinding extends ApprenticeListFooterBinding implements ClickAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The footer description view has no binding tag, so mapBindings finds it by id and stores it
     * in slot 2.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvFooterDesc, 2);
    }

    private final LinearLayout footerLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ReferralFooterBinding(DataBindingComponent component, View view) {
        // Three views are collected: the root layout, the button and the description.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 2 is only set by invalidateAll, so the listener is attached once
        if ((flags & 2) != 0) {
            footerButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ReferralFooterBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passing 0 observable fields matches onFieldChange, which always returns false.
        super(component, view, 0, (Button) bindings[1], (TextView) bindings[2]);
        footerButton.setTag(null);
        footerLayout = (LinearLayout) bindings[0];
        footerLayout.setTag(null);
        setRootTag(view);
        // The id 1 is passed back as the position argument of onItemClick, where it is not used.
        clickListener = new ClickAdapter(this, 1);
        // Sets bit 2 so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field into a local so the null check and the call use the same instance.
        ReferralItem referral = this.referral;
        if (referral != null) {
            referral.onClick();
        }
    }

    @Override
    public void setReferral(ReferralItem referral) {
        this.referral = referral;
        synchronized (this) {
            // Marks the variable dirty and schedules a rebind, although executeBindings has no
            // step for bit 1.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int objectIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 41 matches the id passed to notifyPropertyChanged in setReferral; other ids return
        // false.
        if (41 == variableId) {
            setReferral((ReferralItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
