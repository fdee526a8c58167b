/*
 * Binds a card that summarises a multi-delivery entry, where only two text views receive content:
 * stop-total and parcel-total plural strings looked up with a fixed quantity. The binding takes no
 * variables and observes nothing, so its single dirty bit 0x1 is set only by invalidateAll, which
 * the constructor calls once. The two texts are therefore written on the first pass and written
 * again only after another invalidateAll.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.wellaria.app.R;

public class OrderSummaryBindingImpl extends MultiDeliveryDetailListOrderSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Ten views are found by id at indices 3 to 12; indices 0 to 2 come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerGroup, 3);
        sViewsWithIds.put(R.id.serviceTypeFlow, 4);
        sViewsWithIds.put(R.id.ivServiceType, 5);
        sViewsWithIds.put(R.id.tvServiceType, 6);
        sViewsWithIds.put(R.id.serviceTypeDivider, 7);
        sViewsWithIds.put(R.id.numbersDivider, 8);
        sViewsWithIds.put(R.id.parcelFlow, 9);
        sViewsWithIds.put(R.id.tvParcelNumber, 10);
        sViewsWithIds.put(R.id.deliveryFlow, 11);
        sViewsWithIds.put(R.id.tvDeliveryNumber, 12);
    }

    /**
     * Root card at index 0; it is stored only so its mapping tag can be cleared.
     */
    private final MaterialCardView cardView;
    private long dirtyFlags = -1;

    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings resolves 13 views, matching the highest index, 12, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] _bindingComponent) {
        super(bindingComponent, root, 0,
                (Flow) _bindingComponent[11],
                (Group) _bindingComponent[3],
                (ImageView) _bindingComponent[5],
                (View) _bindingComponent[8],
                (Flow) _bindingComponent[9],
                (View) _bindingComponent[7],
                (Flow) _bindingComponent[4],
                (TextView) _bindingComponent[2],
                (TextView) _bindingComponent[12],
                (TextView) _bindingComponent[1],
                (TextView) _bindingComponent[10],
                (TextView) _bindingComponent[6]
        );
        this.cardView = (MaterialCardView) _bindingComponent[0];
        // The three tagged views, indices 0 to 2, have their tags cleared here; the id-mapped
        // views are left as they are.
        this.cardView.setTag(null);
        this.textStopTotal.setTag(null);
        this.textParcelTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each plural is resolved with quantity 999 whatever the data, so the plural form chosen
        // depends only on the device locale's rules for that number.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.textStopTotal, this.textStopTotal.getResources().getQuantityString(R.plurals.multi_delivery_stop_total, 999));
            TextViewBindingAdapter.setText(this.textParcelTotal, this.textParcelTotal.getResources().getQuantityString(R.plurals.multi_delivery_parcel_total, 999));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit both signals pending work to hasPendingBindings and gates the text
            // update.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids exist here; every call returns false.
        variableSet = false;
        return variableSet;
    }
}
