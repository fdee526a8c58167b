/*
 * Binds a mission points layout that has no variables and no observed fields, so each bind only
 * clears the dirty flags. Its work is done in construction: it locates the views and clears their
 * binding tags.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hk.nornefen.app.driver2.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class MissionPointsBindingImpl extends MissionPointsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The label and points views have ids but no tags, so they take slots 1 and 2, after the
        // container at 0.
        sViewsWithIds.put(R.id.tvMissionLabel, 1);
        sViewsWithIds.put(R.id.tvMissionPoints, 2);
    }

    private final LinearLayout missionContainer;
    private long mDirtyFlags = -1L;

    public MissionPointsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // A single bit, 0x1, stands for everything, since there are no per-variable flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed slots, no field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flags makes hasPendingBindings
            // return false after the bind.
            mDirtyFlags = 0;
        }
    }

    private MissionPointsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.missionContainer = (android.widget.LinearLayout) bindings[0];
        this.missionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Always false, because the layout declares no variables.
        variableSet = false;
        return variableSet;
    }
}
