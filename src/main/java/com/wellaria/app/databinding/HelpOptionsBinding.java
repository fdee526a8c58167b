/*
 * Binds a layout whose LinearLayout holds three id-mapped text views. The views are handed to
 * TwoTextBinding, and this class sets no values itself. The public constructor lets mapBindings
 * collect the views into a four-slot array, with slot 0 being the LinearLayout and slots 1 to 3
 * coming from sViewsWithIds; the private constructor unpacks that array. The dirty flags only
 * record whether a rebind is pending, and executeBindings just clears them.
 */
package com.wellaria.app.databinding;

import android.view.View;

public class HelpOptionsBinding extends TwoTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the superclass receives slot 2
        // (tvCamera), then slot 1 (tvHelpTitle), then slot 3 (tvLibrary).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellaria.app.R.id.tvHelpTitle, 1);
        sViewsWithIds.put(com.wellaria.app.R.id.tvCamera, 2);
        sViewsWithIds.put(com.wellaria.app.R.id.tvLibrary, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public HelpOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HelpOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag on the LinearLayout so the tag is free for app code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the initial-rebind bit, so hasPendingBindings
                // reports true until the scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // bit 0x1 marks the initial full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted: the result is always false, whatever id or value is passed.
        variableSet = false;
        return variableSet;
    }
}
