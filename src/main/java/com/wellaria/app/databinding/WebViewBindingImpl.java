/*
 * Concrete binding for a layout with a coordinator root, a relative layout and three views found
 * by id. It has no variables, so its dirty flags only record the initial full rebind, and
 * executeBindings just clears them.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.core.view.InfoView;

public class WebViewBindingImpl extends WebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view, progress bar and info view are located by id into slots 2, 3 and 4 of the
        // five-slot array. Slots 0 and 1 hold the two containers.
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(hk.nornefen.app.driver2.R.id.progressBar, 3);
        sViewsWithIds.put(R.id.infoView, 4);
    }
    private final CoordinatorLayout mboundView0;
    private final RelativeLayout mboundView1;
    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InfoView) bindings[4]
            , (ProgressBar) bindings[3]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the only flag bit, 0x1. Once the first pass clears it, hasPendingBindings stays
        // false until another invalidateAll.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // No view depends on data, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Every id returns false, because this binding accepts no variables.
        variableSet = false;
        return variableSet;
    }
}
