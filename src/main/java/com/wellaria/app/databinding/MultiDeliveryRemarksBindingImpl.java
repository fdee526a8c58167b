/*
 * Shows the text of a Remarks object in a card, falling back to a dash string when the object is
 * null or its remarks are empty. setRemarks stores the object, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the pending bits, reads getRemarks() and writes
 * the chosen string with one setText call. The constructor maps the card and the text view, then
 * invalidates everything so the first pass always writes text.
 */
package com.wellaria.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.request.multidelivery.Remarks;

public class MultiDeliveryRemarksBindingImpl extends MultiDeliveryRemarksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, slot 0 is the root MaterialCardView and slot 1 the remarks TextView,
        // as the constructor casts them.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;

    public MultiDeliveryRemarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MultiDeliveryRemarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is no observable to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.remarksView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "null" flag, inside mask 0x3, so the text is set on the first executeBindings().
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRemarks(@Nullable com.wellaria.app.request.multidelivery.Remarks Remarks) {
        this.remarks = Remarks;
        synchronized (this) {
            // Bit 0x1 is inside mask 0x3, so any new Remarks, including null, rewrites the text on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 79 is the binding id of remarks.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            // The cast throws ClassCastException if id 79 is given an object that is not a
            // Remarks.
            setRemarks((Remarks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setRemarks that runs during
            // this pass schedules another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Remarks remarks = this.remarks;
        java.lang.String remarksInputBodyDescGetRemarks = null;
        boolean remarksInputBodyDescIsEmpty = false;
        java.lang.String remarksInputBodyDesc = null;

        // For example, a null remarks object, or getRemarks() returning null or "", makes isEmpty
        // true and the text becomes R.string.text_dash read from remarksView's resources; "Gate 4"
        // is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (remarks != null) {
                // read remarks.getRemarks()
                remarksInputBodyDescGetRemarks = remarks.getRemarks();
            }
            // read TextUtils.isEmpty(remarks.getRemarks())
            remarksInputBodyDescIsEmpty = TextUtils.isEmpty(remarksInputBodyDescGetRemarks);
            if ((dirtyFlags & 0x3L) != 0) {
                if (remarksInputBodyDescIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // empty remarks are shown as a dash
            remarksInputBodyDesc = remarksInputBodyDescIsEmpty ? remarksView.getResources().getString(R.string.text_dash) : remarksInputBodyDescGetRemarks;
        }
        // There is one setText per pass, covering both a new Remarks (0x1) and a full invalidation
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksView, remarksInputBodyDesc);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remarks
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(remarks.getRemarks()) is false
        flag 3 (0x8L): TextUtils.isEmpty(remarks.getRemarks()) is true
    flag mapping end*/
}
