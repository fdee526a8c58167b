/*
 * Shows a message dialog's title, body and button labels from a MessageDialogViewModel.
 * setDialogMessage marks bit 0x1, notifies observers of property 16 and asks for a rebind.
 * executeBindings then copies the four strings into the views and shows the negative button only
 * when it has a label. The constructor's invalidateAll sets 0x4, so the first pass runs the same
 * code even before a model is set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.viewmodel.DialogEventViewModel;
import com.wellaria.app.viewmodel.MessageDialogViewModel;

/**
 * Shows the dialog's title, message and button labels from its MessageDialogViewModel; the
 * negative button shows only with a label.
 */
public class GenericMessageDialogFragmentBinding extends GenericMessageDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 match the superclass constructor's casts; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(com.wellaria.app.R.id.container, 1);
        sViewsWithIds.put(com.wellaria.app.R.id.titleText, 2);
        sViewsWithIds.put(com.wellaria.app.R.id.scrollView, 3);
        sViewsWithIds.put(com.wellaria.app.R.id.messageText, 4);
        sViewsWithIds.put(com.wellaria.app.R.id.positiveButton, 5);
        sViewsWithIds.put(com.wellaria.app.R.id.negativeButton, 6);
    }

    private final ConstraintLayout mboundView0;
    // 0x1 dialogMessage, 0x2 dialogAction, 0x4 a full rebind
    private long mDirtyFlags = -1L;

    public GenericMessageDialogFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GenericMessageDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ScrollView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which is inside the 0x5 mask, so the next pass
            // rewrites every text view.
            mDirtyFlags = 0x4L;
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
    public void setDialogMessage(@Nullable MessageDialogViewModel DialogMessage) {
        this.dialogMessage = DialogMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the generated id for dialogMessage; the same id selects this setter in
        // setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setDialogAction(@Nullable DialogEventViewModel DialogAction) {
        this.dialogAction = DialogAction;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 goes to setDialogMessage and 14 to setDialogAction; other ids return false and change
        // nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setDialogMessage((MessageDialogViewModel) variable);
        } else if (14 == variableId) {
            setDialogAction((DialogEventViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model, even if a new one is set meanwhile.
        MessageDialogViewModel dialogMessage = this.dialogMessage;
        String title = null;
        String message = null;
        String positiveText = null;
        String negativeText = null;
        // GONE by default, so with no model the negative button is hidden and all four views get
        // null text.
        int negativeVisibility = View.GONE;

        if ((dirtyFlags & 0x5L) != 0) {
            if (dialogMessage != null) {
                title = dialogMessage.getTitle();
                message = dialogMessage.getMessage();
                positiveText = dialogMessage.getPositiveText();
                negativeText = dialogMessage.getNegativeText();
            }
            // Example: a negative text of "Cancel" gives VISIBLE; a null negative text gives GONE.
            negativeVisibility = negativeText != null ? View.VISIBLE : View.GONE;
            // Views are written only for a message change or the full rebind; other bits leave
            // them untouched.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.positiveButton, positiveText);
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            this.negativeButton.setVisibility(negativeVisibility);
        }
    }
}
