/*
 * Five variables arrive through typed setters or setVariable. Each setter stores its value, marks
 * its own dirty bit and requests a rebind. The FormData item is also observed in slot 0, so a
 * change to its value marks bit 0x20 on its own. executeBindings applies to the EditText only the
 * parts whose masks the bits hit: focus listener, allowed digits, hint and max length, input type,
 * and the item's value as text.
 */
package com.wellaria.app.databinding;

import android.view.View;

import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat;

import app.ui.binding.BindingAdapters;

/**
 * Binds one sign-up form field to an EditText and writes edits back to the observed field item.
 */
public class VerificationFormBindingImpl extends VerificationFormBinding {

    /**
     * Both are null: there are no included layouts and no id map, so mapBindings fills just two
     * slots, the root FrameLayout in 0 and the EditText in 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;
    /**
     * The one view every block in executeBindings writes to and the text watcher reads from.
     */
    private final android.widget.EditText mboundView1;

    public VerificationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VerificationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setFieldItem registers the
        // field item in.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings, including the one that attaches
                // the text watcher, so the watcher is installed only on a full rebind.
                mDirtyFlags = 0x40L;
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
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id is ignored.
                return onChangeInputViewModel((com.wellaria.app.signup.di.FormData) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding the change needs a rebind; any other property id
     * returns false and changes nothing.
     */
    private boolean onChangeInputViewModel(com.wellaria.app.signup.di.FormData InputViewModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change reuses the setFieldItem bit, so it gets the same
                    // reread of the value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // the value property changed
        else if (fieldId == 60) {
            synchronized(this) {
                    // 0x20 matches only the 0x61 masks. The value is reread and set as text, while
                    // hint, digits, input type and watcher are left alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setRecordsFormat(DriverInfoVerificationRecordsFormat recordsFormat) {
        // Every setter below follows these steps: store the value, set its own bit under the lock,
        // notify the id that setVariable maps to it, then request a rebind.
        this.mRecordsFormat = recordsFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInputText(String inputText) {
        // This string is used as the EditText's set of accepted characters, not as its text; see
        // the 0x44 block.
        this.mInputText = inputText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setInputType(int inputType) {
        this.mInputType = inputType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFocusListener(android.view.View.OnFocusChangeListener FocusListener) {
        this.mFocusListener = FocusListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFieldItem(com.wellaria.app.signup.di.FormData FieldItem) {
        // Registering before storing the value moves the change listener to the new item. Passing
        // null removes the old registration.
        updateRegistration(0, FieldItem);
        this.mFieldItem = FieldItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass sees the same values.
        DriverInfoVerificationRecordsFormat recordsFormat = mRecordsFormat;
        java.lang.String inputText = mInputText;
        int inputType = mInputType;
        java.lang.String recordsFormatNameString = null;
        int recordsFormatLength = 0;
        android.view.View.OnFocusChangeListener focusListener = mFocusListener;
        java.lang.String fieldItemValueString = null;
        com.wellaria.app.signup.di.FormData fieldItem = mFieldItem;

        // Example: after setRecordsFormat alone, dirtyFlags is 0x2. Only the 0x42 masks match, so
        // length and name are read and the hint and max length are set; the other blocks are
        // skipped.
        if ((dirtyFlags & 0x42L) != 0) {
                if (recordsFormat != null) {
                    // read recordsFormat.length
                    recordsFormatLength = recordsFormat.getLength();
                    // read recordsFormat.name
                    recordsFormatNameString = recordsFormat.getName();
                }
        }
        // 0x61 is a new item, a changed value or full rebind. A null item clears the text.
        if ((dirtyFlags & 0x61L) != 0) {
                if (fieldItem != null) {
                    // read fieldItem.value
                    fieldItemValueString = fieldItem.getValue();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Reapplied on a new listener or a full rebind; a null listener is passed on as is.
            BindingAdapters.setFocusListener(this.mboundView1, focusListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // setDigits takes inputText as the characters the field accepts.
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.mboundView1, inputText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A null format leaves the name null, so the hint is cleared.
            this.mboundView1.setHint(recordsFormatNameString);
            // The max length comes from the records format. With a null format it is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView1, recordsFormatLength);
        }
        // setInputType alone gives 0x8, and of the six masks only this one matches it, so only the
        // input type is reapplied.
        if ((dirtyFlags & 0x48L) != 0) {
            // This compares against API level 3. Below it, the input type is not applied.
            if(getBuildSdkInt() >= 3) {
                this.mboundView1.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldItemValueString);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the after-change callback is set. Each edit calls the inverse listener, which
            // writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    // Copies the edited text back into the field item's value
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If the value setter notifies field id 60, the text is written back to the view. That
            // setText only returns the value that was just typed, so it does not keep looping.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // The item is read at edit time rather than captured, so after setFieldItem swaps
            // items, edits go to the new one.
            com.wellaria.app.signup.di.FormData input = mFieldItem;
            // With no field item, edits stay in the view and are not stored.
            if (input != null) {
                input.setValue(callbackArg_0);
            }
        }
    };
    // bits: 0x1 fieldItem, 0x2 recordsFormat, 0x4 inputText, 0x8 inputType,
    // 0x10 focusListener, 0x20 fieldItem.value, 0x40 initial full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (1 == variableId) {
            setRecordsFormat((DriverInfoVerificationRecordsFormat) variable);
        } else if (66 == variableId) {
            setInputText((String) variable);
        } else if (15 == variableId) {
            // The value must be a non-null Integer, because it is unboxed into setInputType's int
            // parameter.
            setInputType((Integer) variable);
        } else if (4 == variableId) {
            setFocusListener((android.view.View.OnFocusChangeListener) variable);
        } else if (72 == variableId) {
            setFieldItem((com.wellaria.app.signup.di.FormData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
