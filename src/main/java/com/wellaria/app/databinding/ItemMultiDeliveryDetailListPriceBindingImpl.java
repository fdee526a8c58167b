/*
 * Maps a price card layout's views into fields once and never writes them from data. mapBindings
 * fills nine slots using the id table, and the constructor hands slots 1 to 8 to the superclass.
 * executeBindings only clears the pending flag that invalidateAll set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;

/**
 * Binding for a card layout with eight views listed by id and no bound variables, so no view is
 * updated from data.
 */
public class ItemMultiDeliveryDetailListPriceBindingImpl extends ItemMultiDeliveryDetailListPriceBinding  {

    /**
     * Null as the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root card, and slots 1 to
        // 8 go to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeCategoryFlow, 1);
        sViewsWithIds.put(R.id.tvOrderStatus, 2);
        sViewsWithIds.put(R.id.tvOrderTime, 3);
        sViewsWithIds.put(R.id.vgPriceBreakdown, 4);
        sViewsWithIds.put(R.id.totalPriceDivider, 5);
        sViewsWithIds.put(R.id.tvTotalTitle, 6);
        sViewsWithIds.put(R.id.tvTotal, 7);
        sViewsWithIds.put(R.id.tvPriceToggle, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;

    public ItemMultiDeliveryDetailListPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root card plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMultiDeliveryDetailListPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 because this layout observes no local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the root card, kept as a field apart from the eight child views.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tag is cleared on the root card only; the eight child views keep theirs.
        this.card.setTag(null);
        // Stores this binding on the root so it can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, the single flag this class defines; a nonzero value is
                // enough for e() to report pending work.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that only clears the flag, since no view takes bound data.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the ones in invalidateAll and executeBindings, so the flag is never
        // read mid-update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; zeroing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false: this layout defines no variable id, so nothing can be set through this
        // call.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
