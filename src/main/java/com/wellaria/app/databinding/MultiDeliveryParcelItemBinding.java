/*
 * Declares the binding for the multi_delivery_confirm_parcel_item layout: four views as public
 * final fields and three bound variables (an order, a selected count and the list view model that
 * handles selection), set through abstract setters that a concrete subclass implements. Instances
 * come from the inflate overloads, which pass the layout id to ViewDataBinding.inflateInternal.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.request.multidelivery.order.DeliveryItem;
import com.wellaria.app.request.multidelivery.order.MultiDeliveryParcelListViewModel;

public abstract class MultiDeliveryParcelItemBinding extends ViewDataBinding {

    /**
     * The layout's checkboxBg view is stored as primaryIcon and icon as secondaryIcon, while
     * checkBox and orderText keep their own names.
     */
    protected MultiDeliveryParcelItemBinding(Object bindingComponent, View root, int localFieldCount, 
        CheckBox checkBox, ConstraintLayout ivMD, ImageView checkboxBg, 
        ImageView icon, TextView orderText) {
        super(bindingComponent, root, localFieldCount);

        this.checkBox = checkBox;
        this.primaryIcon = checkboxBg;
        this.secondaryIcon = icon;
        this.orderText = orderText;
    }

    public final CheckBox checkBox;

    public final ImageView primaryIcon;

    public final ImageView secondaryIcon;

    public final TextView orderText;

    protected Integer selectedCount;

    protected DeliveryItem order;

    protected MultiDeliveryParcelListViewModel selectionHandler;

    public abstract void setOrder(DeliveryItem order);

    public abstract void setSelectionHandler(MultiDeliveryParcelListViewModel handler);

    public abstract void setSelectedCount(Integer count);

    /**
     * Inflates with a caller-supplied binding component, attaching the result to container only
     * when isParent is true.
     */
    @Deprecated
    public static MultiDeliveryParcelItemBinding inflate(LayoutInflater layoutInflater,
                                                         ViewGroup container,
                                                         boolean isParent,
                                                         Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.multi_delivery_confirm_parcel_item, container, isParent, bindingComponent);
    }

    /**
     * Same as the overload above, but with DataBindingUtil's default component, which is null
     * unless the app set one.
     */
    public static MultiDeliveryParcelItemBinding inflate(LayoutInflater layoutInflater,
                                                         ViewGroup container,
                                                         boolean isParent) {
        return inflate(layoutInflater, container, isParent, DataBindingUtil.getDefaultComponent());
    }

}
