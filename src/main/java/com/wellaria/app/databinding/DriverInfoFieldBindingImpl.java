/*
 * Binds one driver verification input to its presenter, form data and records format, and keeps
 * the text in step in both directions. Each setter stores its variable, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the view properties those bits cover. Text flows into the EditText from FormData.getValue
 * and back out through an inverse listener that calls FormData.setValue. Clicks reach the
 * presenter through one reused FieldClickListener. FormData is also observed, so its own property
 * changes mark the text dirty without a setter call.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.signup.view.DriverVerificationState;
import com.wellaria.app.signup.di.FormData;
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat;

public class DriverInfoFieldBindingImpl extends DriverInfoFieldBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind with a presenter, then rebound on each later presenter change, so
     * the same listener instance is reused.
     */
    private FieldClickListener mPresenterOnClickAndroidViewViewOnClickListener;
    /**
     * Attached to the input on each full invalidation. It copies the typed text into formData.
     */
    private InverseBindingListener mboundViewInputandroidTextAttrChanged;
    /**
     * Dirty bits: 1 formData replaced or changed as a whole, 2 recordsFormat, 4 presenter, 8
     * formData property 60, 16 full invalidation. After construction they are read and written
     * only under this object's lock.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public DriverInfoFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: the root FrameLayout at index 0 and the input at index
        // 1, which the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override // com.wellaria.app.databinding.DriverInfoFieldBinding
    public void setPresenter(DriverVerificationState presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // com.wellaria.app.databinding.DriverInfoFieldBinding
    public void setFormData(FormData formData) {
        // Registers formData as observed object 0, so its later property changes arrive in
        // onFieldChange. This takes the place of any registration of the previous FormData.
        updateRegistration(0, formData);
        this.formData = formData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override // com.wellaria.app.databinding.DriverInfoFieldBinding
    public void setRecordsFormat(DriverInfoVerificationRecordsFormat recordsFormat) {
        this.recordsFormat = recordsFormat;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String formDataGetValue;
        String recordsFormatGetName;
        FieldClickListener clickListener;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DriverInfoVerificationRecordsFormat driverInfoVerificationRecordsFormat = this.recordsFormat;
        DriverVerificationState driverVerificationState = this.presenter;
        FormData formData = this.formData;
        // Each mask combines a variable's bit with 16, so a full invalidation refreshes
        // everything: 18 is recordsFormat, 20 the presenter, 25 formData or its property 60.
        // Example: setRecordsFormat alone leaves 2, which passes only 18, so just the hint
        // changes.
        if ((18 & j) != 0 && driverInfoVerificationRecordsFormat != null) {
            recordsFormatGetName = driverInfoVerificationRecordsFormat.getName();
        } else {
            recordsFormatGetName = null;
        }
        // A null presenter yields a null listener, which clears the input's click handling.
        if ((20 & j) != 0 && driverVerificationState != null) {
            FieldClickListener fieldClickListener = this.mPresenterOnClickAndroidViewViewOnClickListener;
            if (fieldClickListener == null) {
                fieldClickListener = new FieldClickListener();
                this.mPresenterOnClickAndroidViewViewOnClickListener = fieldClickListener;
            }
            clickListener = fieldClickListener.bindPresenter(driverVerificationState);
        } else {
            clickListener = null;
        }
        if ((j & 25) != 0 && formData != null) {
            formDataGetValue = formData.getValue();
        } else {
            formDataGetValue = null;
        }
        if ((18 & j) != 0) {
            this.input.setHint(recordsFormatGetName);
        }
        if ((20 & j) != 0) {
            this.input.setOnClickListener(clickListener);
        }
        if ((25 & j) != 0) {
            TextViewBindingAdapter.setText(this.input, formDataGetValue);
        }
        // The text watcher depends only on bit 16, so it is attached at construction and after
        // invalidateAll, not on each variable change.
        if ((j & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.mboundViewInputandroidTextAttrChanged);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing is enough, because bit 16 is part of every mask in
            // executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFormData((FormData) object, fieldId);
    }

    /**
     * Field id 0 means the whole object changed and 60 means one property changed; both make the
     * text be re-read from getValue. Any other id is ignored and returns false.
     */
    private boolean onChangeFormData(FormData formData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    private DriverInfoFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1]);
        // Every bit is set until invalidateAll narrows them to 16, which still covers every
        // binding.
        this.mDirtyFlags = -1L;
        this.mboundViewInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Reads the input's current text as a String and writes it into formData. With no
                // formData the edit is dropped.
                String inputAndroidTextAnimLLMInputCardGetText = TextViewBindingAdapter.getTextString(DriverInfoFieldBindingImpl.this.input);
                FormData formData = DriverInfoFieldBindingImpl.this.formData;
                boolean formDataNotnull = formData != null;
                if (formDataNotnull) {
                    formData.setValue(inputAndroidTextAnimLLMInputCardGetText);
                }
            }
        };
        // Clears the binding tags the layout put on the views, now that they are mapped.
        this.input.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Adapts a DriverVerificationState to View.OnClickListener by forwarding each click, with the
     * clicked view, to the presenter's onClick.
     */
    public static class FieldClickListener implements View.OnClickListener {
        private DriverVerificationState value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onClick(view);
        }

        /**
         * Returns null for a null presenter, so the input ends up with no listener; otherwise it
         * returns this same instance.
         */
        public FieldClickListener bindPresenter(DriverVerificationState value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    static {
        // With both tables null, mapBindings finds views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((DriverVerificationState) variable);
        } else if (72 == variableId) {
            setFormData((FormData) variable);
        } else if (1 == variableId) {
            setRecordsFormat((DriverInfoVerificationRecordsFormat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
