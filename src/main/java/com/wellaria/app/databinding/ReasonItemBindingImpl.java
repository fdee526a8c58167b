/*
 * Concrete binding for a reason row: the row shows its Reason's text and is checked when that
 * Reason equals the selected one. Setters only mark dirty bits and request a rebind;
 * executeBindings reads both variables and updates the CheckableTextView for the bits set. Nothing
 * is observed, so later changes inside a Reason appear only after a setter call or invalidateAll.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.base.cache.Reason;
import com.wellaria.core.view.CheckableTextView;

public class ReasonItemBindingImpl extends ReasonItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ReasonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root container at index 0 and checkableView at 1, both found by tag, so
        // no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReasonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither Reason is registered for change notifications, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CheckableTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.checkableView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the rebind-all bit; setReason sets 0x1 and setSelectedReason 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setReason(Reason reason) {
        this.mReason = reason;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setSelectedReason(Reason selectedReason) {
        this.mSelectedReason = selectedReason;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Reason reason = mReason;
        String reasonGetReason = null;
        Reason selectedReason = mSelectedReason;
        boolean reasonEqualsSelectedReason = false;

        // 0x7 covers either variable and the full-rebind bit, since the checked state depends on
        // both. A null reason is never checked, even when the selected reason is also null;
        // otherwise equality follows Reason.equals.
        if ((dirtyFlags & 0x7L) != 0) {
                reasonEqualsSelectedReason = (reason) != (null) ? reason.equals(selectedReason) : false;
        }
        // The text depends only on reason, so a change of selection alone (0x2) leaves the text as
        // it is.
        if ((dirtyFlags & 0x5L) != 0) {
                reasonGetReason = (reason) != (null) ? reason.getReason() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkableView.setChecked(reasonEqualsSelectedReason);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.checkableView, reasonGetReason);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Always false: no variable id is accepted, so both values must be set through the typed
        // setters.
        variableSet = false;
        return variableSet;
    }
}
