/*
 * Concrete binding for the referral tabs layout with no bound expressions. Its views are found by
 * id, and executeBindings only clears the dirty flags. setVariable returns false for every id, so
 * the binding's role is to give typed access to the tab layout and view pager.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellaria.app.R;
import com.wellaria.app.referral.ReferralActivity;
import com.wellaria.core.view.LLMToolbar;

public class ReferralTabsBindingImpl extends ReferralTabsBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: toolbar 1, tabLayout 2, viewPager 3. Slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    private final CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public ReferralTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the CoordinatorLayout root and the three views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReferralTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (LLMToolbar) bindings[1], (ViewPager) bindings[3]);
        // -1 marks every bit dirty until invalidateAll sets bit 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(ReferralActivity activity) {
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
