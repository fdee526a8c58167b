/*
 * Binds a one-view vehicle item, whose root is the text view itself, to the vehicle's name.
 * executeBindings reads the protected vehicle field and writes its name, or null when no vehicle
 * is set, whenever mask 0x3 matches. invalidateAll sets 0x2 so that write happens on a full
 * refresh.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.base.cache.Vehicle;

public class ItemVehicleNameBindingImpl extends ItemVehicleNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public ItemVehicleNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot, because the text view is the root at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemVehicleNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringVehicleName = null;

        final Vehicle vehicle = this.vehicle;

        // Mask 0x3 covers bit 0x1 and the full-refresh bit 0x2 that invalidateAll sets.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vehicle != null ? vehicle.getName() : null
            stringVehicleName = ((vehicle != null) ? (vehicle.getName()) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, stringVehicleName);
        }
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
            // Replaces the starting -1 with only the full-refresh bit before requesting a rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as not belonging to this layout, so setVariable never assigns
        // vehicle.
        variableSet = false;
        return variableSet;
    }
}
