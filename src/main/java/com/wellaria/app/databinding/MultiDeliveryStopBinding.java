/*
 * Base binding type for the stop row of a multi-delivery detail list. It declares no bindable
 * variables and keeps no view references. Its constructor accepts the layout's barrier, buttons,
 * guideline, flow helper and text views, and forwards only the binding component, root and field
 * count to ViewDataBinding. The inflate methods load multi_delivery_detail_list_stop and cast the
 * result to this type.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;

public abstract class MultiDeliveryStopBinding extends ViewDataBinding {

    protected MultiDeliveryStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ImageButton btnCall
        , ImageButton btnSearch
        , Guideline guideline
        , Flow layoutFlow
        , TextView locationName
        , TextView stopTitle
        , TextView stopType
        , TextView suggestionText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MultiDeliveryStopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes the result of DataBindingUtil.getDefaultComponent(), which is null unless the app
        // has installed a default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultiDeliveryStopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MultiDeliveryStopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_delivery_detail_list_stop, root, attachToRoot, component);
    }
}
