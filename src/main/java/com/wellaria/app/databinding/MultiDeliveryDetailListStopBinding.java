/*
 * Binds a stop row whose rebind writes nothing. The constructor collects the nine child views
 * named in sViewsWithIds into an array and passes them to MultiDeliveryStopBinding; after that
 * only the dirty flag changes. invalidateAll sets the flag, hasPendingBindings reports it and
 * executeBindings clears it without touching a view. Any content in the row comes from whoever
 * uses the exposed views.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;

/**
 * Binding of one stop row (multi_delivery_detail_list_stop); the layout has no expressions, so the
 * views are only looked up by id.
 */
public class MultiDeliveryDetailListStopBinding extends MultiDeliveryStopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the array mapBindings fills. Slot 0 holds the root, so ten slots
     * cover nine ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.btnCall, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.layoutFlow, 5);
        sViewsWithIds.put(R.id.locationName, 6);
        sViewsWithIds.put(R.id.stopTitle, 7);
        sViewsWithIds.put(R.id.stopType, 8);
        sViewsWithIds.put(R.id.suggestionText, 9);
    }

    /**
     * Starts with every bit set, so the binding is pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public MultiDeliveryDetailListStopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MultiDeliveryDetailListStopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, each cast to the type that position
        // expects.
        super(bindingComponent, root, 0
                , (Barrier) bindings[1]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (Guideline) bindings[4]
                , (Flow) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. There are no expressions to apply, so a rebind costs no more
            // than taking the lock.
            mDirtyFlags = 0;
        }
    }
}
