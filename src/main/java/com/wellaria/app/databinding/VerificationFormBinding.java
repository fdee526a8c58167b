/*
 * Declares the variables of a text-input row used in driver verification: a form item, a focus
 * listener, the input text, the input type and a records format. Each variable can be set only
 * through an abstract method. The static inflate methods build the row from its layout and return
 * it cast to this type.
 */
package com.wellaria.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VerificationFormBinding extends ViewDataBinding {

    protected com.wellaria.app.signup.di.FormData mFieldItem;
    protected android.view.View.OnFocusChangeListener mFocusListener;
    protected java.lang.String mInputText;
    protected int mInputType;
    protected com.wellaria.base.signup.DriverInfoVerificationRecordsFormat mRecordsFormat;

    protected VerificationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFieldItem(com.wellaria.app.signup.di.FormData FieldItem);

    public abstract void setFocusListener(android.view.View.OnFocusChangeListener FocusListener);

    public abstract void setInputText(java.lang.String InputText);

    public abstract void setInputType(int InputType);

    public abstract void setRecordsFormat(com.wellaria.base.signup.DriverInfoVerificationRecordsFormat RecordsFormat);

    public static VerificationFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerificationFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot follows LayoutInflater: when it is true the row is added to root, and when
        // it is false root may still supply layout parameters.
        return (VerificationFormBinding) ViewDataBinding.inflateInternal(inflater, com.wellaria.app.R.layout.item_driver_verification_textinput, root,
                attachToRoot, component);
    }
}
