/*
 * Binds one selectable text row that shows value as its text and is checked when value equals
 * selectedValue. Each setter stores its string, sets a dirty bit and requests a rebind.
 * executeBindings then takes the pending bits, recomputes the checked state, and rewrites the text
 * only when value changed or a full invalidation is pending. No observable fields are involved, so
 * onFieldChange never asks for a rebind.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckableTextBindingImpl extends CheckableTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no id table; slot 0 is the root LinearLayout and slot 1 the CheckableTextView,
        // as the constructor casts them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public CheckableTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither String variable is observable and nothing is
        // registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.wellaria.core.view.CheckableTextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.checkableText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, inside both masks 0x7 and 0x6, so the first pass sets both the
                // checked state and the text.
                mDirtyFlags = 0x4L;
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
    public void setSelectedValue(@Nullable java.lang.String SelectedValue) {
        this.selectedValue = SelectedValue;
        synchronized(this) {
            // Bit 0x1 is in mask 0x7 only, so a new selection re-evaluates checked but leaves the
            // text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            // Bit 0x2 is in both masks, because value drives both the text and the comparison.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedValue = this.selectedValue;
        java.lang.String value = this.value;
        boolean valueEqualsSelectedValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // read value.equals(selectedValue)
                valueEqualsSelectedValue = (value) != null ? value.equals(selectedValue) : false;
        }
        // A null value is never checked, even when selectedValue is also null. For example, value
        // "B" with selection "B" checks the row, and value "B" with selection "C" unchecks it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkableText.setChecked(valueEqualsSelectedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs only for bit 0x2 or 0x4, and a null value is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkableText, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedValue
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 12 and 71 are accepted; any other id returns false without changing state.
        if (12 == variableId) {
            setSelectedValue((java.lang.String) variable);
        } else if (71 == variableId) {
            setValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
