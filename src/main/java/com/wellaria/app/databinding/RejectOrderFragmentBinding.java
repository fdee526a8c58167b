/*
 * Binds the reject-order screen's root LinearLayout and hands the reasons list, empty-state text
 * and action button to OrderHistoryBinding. The presenter is stored through setPresenter, but it
 * is never read here and never triggers a rebind. invalidateAll is the only place that sets the
 * dirty flag, and executeBindings clears it without writing to any view.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.R;
import com.wellaria.app.history.order.view.reject.RejectOrderViewModel;

/**
 * Binding of reject_order_fragment, the order rejection screen (OrderHistoryBinding): the reason
 * list, the empty text and the action button by their ids; the presenter is held for the screen.
 */
public class RejectOrderFragmentBinding extends OrderHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the array mapBindings fills; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.rvReasons, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.btnAction, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public RejectOrderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RejectOrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes button, list and text in that order, so the slots are passed as 3,
        // 1, 2 rather than in index order.
        super(bindingComponent, root, 0, (Button) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer at the bottom of the class still runs before this
        // constructor body, so the 0x1 written here is not overwritten.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable RejectOrderViewModel presenter) {
        // Stored only: executeBindings reads nothing, so no bit is set and no rebind is requested.
        this.presenter = presenter;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused; the presenter is set only through setPresenter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
