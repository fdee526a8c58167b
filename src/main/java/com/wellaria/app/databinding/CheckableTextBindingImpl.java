package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Checks the text view when value equals selectedValue, and shows value as its text.
 */
public class CheckableTextBindingImpl extends CheckableTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view has an id lookup; the root takes slot 0 and the text view slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public CheckableTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wellaria.core.view.CheckableTextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.checkableText.setTag(null);
        a(root);
        f();
    }

    @Override
    public void f() {
        synchronized(this) {
                // 0x4 is the "null" flag, which falls inside both masks, so the checked state and
                // the text are both applied.
                mDirtyFlags = 0x4L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedValue(@Nullable java.lang.String SelectedValue) {
        this.selectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 and 71 go to a() as they are; their meaning is not defined here.
        a(12);
        super.g();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(71);
        super.g();
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedValue = this.selectedValue;
        java.lang.String value = this.value;
        boolean valueEqualsSelectedValue = false;

        // Mask 0x7 means either string or a full refresh, since checked depends on both.
        if ((dirtyFlags & 0x7L) != 0) {
                // read value.equals(selectedValue)
                valueEqualsSelectedValue = (value) != null ? value.equals(selectedValue) : false;
        }
        // This repeats the 0x7 test above; both steps together must see the same mask.
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkableText.setChecked(valueEqualsSelectedValue);
        }
        // Mask 0x6 means value or a full refresh; a change to selectedValue alone leaves the text
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.p.e_2.b(this.checkableText, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedValue
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
}
