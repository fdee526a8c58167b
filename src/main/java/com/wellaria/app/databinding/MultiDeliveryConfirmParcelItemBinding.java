/*
 * Keeps a parcel row's views in step with its DeliveryItem. The constructor finds the child views
 * once by id. After that, setOrder or invalidateAll set a bit in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings takes and clears those bits under the same lock, then
 * writes the item's number and selected state to the views. The selection handler and selected
 * count are only stored; they never mark a bit or trigger a rebind.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.R;
import com.wellaria.app.request.multidelivery.order.DeliveryItem;
import com.wellaria.app.request.multidelivery.order.MultiDeliveryParcelListViewModel;

/**
 * Binding of one parcel row (multi_delivery_confirm_parcel_item): the parcel number and whether
 * the driver ticked it.
 */
public class MultiDeliveryConfirmParcelItemBinding extends MultiDeliveryParcelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array mapBindings fills. Slot 0 is the root,
     * which is why the array is sized 6 for five ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.ivMD, 2);
        sViewsWithIds.put(R.id.checkboxBg, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.orderText, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, which
     * still counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MultiDeliveryConfirmParcelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MultiDeliveryConfirmParcelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, each taken from the slot its
        // id was given in sViewsWithIds.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(DeliveryItem order) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // item.
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSelectionHandler(MultiDeliveryParcelListViewModel handler) {
        // Stored only: executeBindings never reads it, so no bit is set and no rebind is
        // requested.
        this.selectionHandler = handler;
    }

    @Override
    public void setSelectedCount(Integer count) {
        this.selectedCount = count;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // the 0x3 mask in executeBindings covers both bits.
            mDirtyFlags = 0x2L;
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
        // Every id is refused, so the order and the other values reach this binding only through
        // the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setOrder that arrives while the
            // views are being written sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        DeliveryItem item = this.order;
        // Either bit, a new order (0x1) or a full rebind (0x2), rewrites both views from the same
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderText, item != null ? item.getNumber() : null);
            // A null item shows no number and an unchecked box.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, item != null && item.isSelected());
        }
    }
}
