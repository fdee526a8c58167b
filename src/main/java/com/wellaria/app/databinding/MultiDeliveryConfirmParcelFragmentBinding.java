/*
 * Abstract data-binding class for the multi-delivery parcel confirmation layout. It holds the
 * confirm button, root layout, title, parcel list, footer and total text views. It also declares
 * four variables that a generated subclass binds: submit flag, parcel view model, list view model
 * and parcel item. The inflate methods inflate multi_delivery_confirm_parcel_fragment through the
 * data-binding framework.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.R;
import com.wellaria.app.request.multidelivery.order.MultiDeliveryParcelListViewModel;
import com.wellaria.app.request.multidelivery.order.ParcelItem;
import com.wellaria.app.request.multidelivery.order.ParcelViewModel;

public abstract class MultiDeliveryConfirmParcelFragmentBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final RecyclerView parcelList;
    public final TextView footerText;
    public final TextView totalText;
    /**
     * A boxed Boolean, so the variable can be unset (null) as well as true or false.
     */
    protected Boolean submitEnabled;
    /**
     * Each of these variables is assigned only through the abstract setters declared below.
     */
    protected ParcelViewModel parcelViewModel;
    protected MultiDeliveryParcelListViewModel confirmViewModel;
    protected ParcelItem parcelItem;

    protected MultiDeliveryConfirmParcelFragmentBinding(Object obj, View view, int i, Button button,
        ConstraintLayout constraintLayout, TextView textView, TextView textView2,
        RecyclerView recyclerView,
        View view2, TextView textView3, TextView textView4) {
        // Only some of the views passed in are kept as public fields, matching the references
        // listed above.
        super(obj, view, i);
        this.confirmButton = button;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.parcelList = recyclerView;
        this.footerText = textView3;
        this.totalText = textView4;
    }

    public static MultiDeliveryConfirmParcelFragmentBinding inflate(LayoutInflater layoutInflater,
        ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiDeliveryConfirmParcelFragmentBinding inflate(LayoutInflater layoutInflater,
        ViewGroup viewGroup, boolean z, Object component) {
        // The cast relies on the layout being mapped to a subclass of this binding; a mismatch
        // fails with ClassCastException.
        return (MultiDeliveryConfirmParcelFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater,
            R.layout.multi_delivery_confirm_parcel_fragment, viewGroup, z, component);
    }

    /**
     * The subclass stores the list view model and schedules a rebind of the views that depend on
     * it.
     */
    public abstract void setConfirmViewModel(
        MultiDeliveryParcelListViewModel multiDeliveryParcelListViewModel);

    public abstract void setParcelItem(ParcelItem parcelItem);

    public abstract void setParcelViewModel(ParcelViewModel parcelViewModel);

    /**
     * Stores the boxed flag and schedules a rebind; a null value is accepted by the signature.
     */
    public abstract void setSubmitEnabled(Boolean bool);
}
