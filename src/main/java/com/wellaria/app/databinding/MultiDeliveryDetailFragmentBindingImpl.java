/*
 * Implements the multi-delivery detail binding. The constructor collects fourteen views, passes
 * thirteen to the base class and keeps the ConstraintLayout, and its invalidateAll call schedules
 * a first pass of executeBindings. That pass is the only one that writes anything: it fills the
 * two number labels from plural resources. The view model is stored by setViewModel but never read
 * here, so later passes find no dirty bits and do nothing.
 */
package com.wellaria.app.databinding;

import android.view.View;

import com.wellaria.app.R;

public class MultiDeliveryDetailFragmentBindingImpl extends MultiDeliveryDetailFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellaria.app.R.id.rvRequestDetail, 3);
        sViewsWithIds.put(com.wellaria.app.R.id.bottomButtonLayer, 4);
        sViewsWithIds.put(com.wellaria.app.R.id.btnTakeOrder, 5);
        sViewsWithIds.put(hk.nornefen.app.driver2.R.id.progressBar, 6);
        sViewsWithIds.put(com.wellaria.app.R.id.stickyHeaderGroup, 7);
        sViewsWithIds.put(com.wellaria.app.R.id.stickyHeaderLayer, 8);
        sViewsWithIds.put(com.wellaria.app.R.id.numbersDivider, 9);
        sViewsWithIds.put(com.wellaria.app.R.id.parcelFlow, 10);
        sViewsWithIds.put(com.wellaria.app.R.id.tvParcelNumber, 11);
        sViewsWithIds.put(com.wellaria.app.R.id.deliveryFlow, 12);
        sViewsWithIds.put(com.wellaria.app.R.id.tvDeliveryNumber, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiDeliveryDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: slot 0 is the ConstraintLayout, slots 1 and 2 are the two tagged label
        // views, and slots 3 to 13 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MultiDeliveryDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags the layout put on the bound views, so those tags are free for
        // app code.
        this.mboundView0.setTag(null);
        this.tvDeliveryNumberLabel.setTag(null);
        this.tvParcelNumberLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-rebind bit; setViewModel never sets a bit, so this is the
                // one path that makes executeBindings write the labels.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(com.wellaria.app.request.multidelivery.MultiDeliveryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, the constructor sets 0x2, the first pass
        // writes both labels and zeroes the flags, and any later pass sees 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each label passes the fixed quantity 999 to pick its plural form, so the text never
            // depends on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryNumberLabel, this.tvDeliveryNumberLabel.getResources().getQuantityString(R.plurals.multi_delivery_stop_total, 999));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParcelNumberLabel, this.tvParcelNumberLabel.getResources().getQuantityString(R.plurals.multi_delivery_parcel_total, 999));
        }
    }
    // bit 0x2 marks the initial full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is refused and false is returned, so the view model can only be set
        // through setViewModel.
        variableSet = false;
        return variableSet;
    }
}
