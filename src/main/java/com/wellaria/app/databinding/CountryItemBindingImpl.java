/*
 * Binds a label string and a selected flag to a country row. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, then updates only the views whose bits are set. Construction sets the
 * full-rebind bit, so the first pass writes both views.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.base.city.Country;

public class CountryItemBindingImpl extends CountryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x2: label, 0x4: selected, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public CountryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array with the views found in the layout. The private
        // constructor takes the container from slot 0 and the label from slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CountryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.labelView.setTag(null);
        this.containerView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit 0x8, so the first pass
        // writes both views.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags, including the
            // full-rebind bit left by the constructor.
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
    public void setCountry(Country country) {
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock. A setter that runs after this point sets its
        // bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = mLabel;
        boolean selected = mSelected;

        // 0xa is the label bit plus the full-rebind bit, and 0xc below is the selected bit plus
        // the full-rebind bit. For example, after setLabel alone the flags are 0x2, so only the
        // text is written and the container's selection is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.containerView.setSelected(selected);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setLabel((String) variable);
        } else if (57 == variableId) {
            // Unboxes the value, so a null for this id throws a NullPointerException.
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
