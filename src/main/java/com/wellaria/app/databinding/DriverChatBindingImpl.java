/*
 * Builds the chat screen's view references from a static id-to-slot table: mapBindings places each
 * found view in its slot, and the private constructor casts those slots into the superclass
 * fields. The constructor ends by scheduling a first pass. Because nothing is bound,
 * executeBindings writes no view and only clears the flag that hasPendingBindings reads. Every
 * method that touches mDirtyFlags locks on this binding, so the flag is read and written under one
 * monitor.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaria.app.R;
import com.wellaria.app.chat.view.DriverUserChatInputView;

/**
 * Binding for the chat screen: it maps views only and binds no variables, so the single dirty bit
 * only records that the first pass is pending.
 */
public class DriverChatBindingImpl extends DriverChatBinding {

    /**
     * Null means the layout has no include tags to map, so mapBindings fills slots only from
     * sViewsWithIds and the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are indices into the bindings array built by mapBindings; index 0 is left for the
        // root LinearLayout, and each index must match a cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_root, 2);
        sViewsWithIds.put(hk.nornefen.app.driver2.R.id.progressBar, 3);
        sViewsWithIds.put(R.id.card_container, 4);
        sViewsWithIds.put(hk.nornefen.app.driver2.R.id.chatSwipeRefresh, 5);
        sViewsWithIds.put(hk.nornefen.app.driver2.R.id.rvChat, 6);
        sViewsWithIds.put(hk.nornefen.app.driver2.R.id.tvChatInputView, 7);
    }
    /**
     * Held from slot 0 so the constructor can clear its tag; no other method here reads it.
     */
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * overwrites it with 1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DriverChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at index 0 plus the seven mapped ids, 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DriverChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[6]
            , (View) bindings[1]
            , (DriverUserChatInputView) bindings[7]
            , (LinearLayout) bindings[2]
            );
        // The root comes from slot 0, which is not in sViewsWithIds.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, leaving the tag free for other
        // use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting a nonzero value makes hasPendingBindings report true until executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings to run later rather than inside this call.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can ever mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no views to update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always reports false: no variable id is accepted, so a generic setVariable call never
        // changes this binding.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
