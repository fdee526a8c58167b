/*
 * Data-binding base for one driver verification field, inflated from
 * R.layout.item_driver_verification_datetime. It exposes the EditText input and three variables: a
 * DriverVerificationState presenter, the FormData holding the field's value, and a
 * DriverInfoVerificationRecordsFormat. The subclass turns each setter call into a rebind that
 * refreshes the input's hint, its click handling and its text.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.wellaria.app.signup.view.DriverVerificationState;
import com.wellaria.app.signup.di.FormData;
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat;

public abstract class DriverInfoFieldBinding extends ViewDataBinding {

    public final EditText input;
    protected DriverVerificationState presenter;
    protected FormData formData;
    protected DriverInfoVerificationRecordsFormat recordsFormat;

    protected DriverInfoFieldBinding(Object obj, View view, int i, EditText editText) {
        super(obj, view, i);
        input = editText;
    }

    public abstract void setPresenter(DriverVerificationState driverVerificationState);

    public abstract void setFormData(FormData data);

    public abstract void setRecordsFormat(DriverInfoVerificationRecordsFormat format);



    /**
     * Delegates with DataBindingUtil's default component. attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static DriverInfoFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DriverInfoFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, Object component) {
        return (DriverInfoFieldBinding) ViewDataBinding.inflateInternal(inflater, com.wellaria.app.R.layout.item_driver_verification_datetime, root,
                attachToRoot, component);
    }
}
