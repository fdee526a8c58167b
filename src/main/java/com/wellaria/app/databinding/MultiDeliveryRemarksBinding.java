/*
 * Base binding for one remarks row of a multi-delivery detail list, holding its text view and the
 * Remarks object bound to it. inflate loads multi_delivery_detail_list_remarks and casts the
 * result to this type. setRemarks is left to MultiDeliveryRemarksBindingImpl, which writes either
 * the remark text or a dash. getRemarks returns whatever was stored last.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.request.multidelivery.Remarks;

public abstract class MultiDeliveryRemarksBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView remarksView;
    // bindables
    protected Remarks remarks;

    protected MultiDeliveryRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView remarksView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarksView = remarksView;
    }

    @NonNull
    public static MultiDeliveryRemarksBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes the component returned by DataBindingUtil.getDefaultComponent() to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultiDeliveryRemarksBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MultiDeliveryRemarksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_delivery_detail_list_remarks, root, attachToRoot, component);
    }

    public abstract void setRemarks(@Nullable Remarks remarks);

    /**
     * Returns the last value passed to setRemarks, or null if none has been set yet.
     */
    @Nullable
    public Remarks getRemarks() {
        return remarks;
    }
}
