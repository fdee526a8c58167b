/*
 * Binds a single string to a text view inside a frame. setText stores the value, marks bit 0x1 and
 * requests a rebind; executeBindings then takes and clears the flags under the lock and pushes the
 * text to the view. No views are looked up by id and no observable fields are used, so
 * onFieldChange never requests work.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null id map means both views are found only by their binding tags.
        sViewsWithIds = null;
    }

    private final FrameLayout frame;
    private final TextView text2;
    // 0x1 text changed, 0x2 requests a full rebind
    private long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindings, View root) {
        // Two slots: index 0 is the root frame and index 1 is the text view.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // No views are handed to the parent, so the two views stay private to this class.
        super(bindings, root, 0
                );
        this.frame = (android.widget.FrameLayout) bindingViews[0];
        this.frame.setTag(null);
        this.text2 = (android.widget.TextView) bindingViews[1];
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 means the text bit or the full-rebind bit. After invalidateAll only 0x2 is set, and
        // the current text, possibly null, is still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
