/*
 * Inflates the multi_delivery_detail_list_price layout through ViewDataBinding.inflateInternal and
 * offers nothing more: it declares no variables and keeps none of the views it receives. The
 * three-argument inflate uses the library's default binding component.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;

public abstract class ItemMultiDeliveryDetailListPriceBinding extends ViewDataBinding {

    protected ItemMultiDeliveryDetailListPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Flow priceFlow, View priceSeparator, TextView tvAdditionalFeesTitle, TextView tvAdditionalFeesValue, Button tvCouponBtn
            , TextView tvPrice, TextView tvPriceTitle, LinearLayout vgPrice) {
        // The flow, separator, titles, values, coupon button and container passed in are not
        // stored, so this class gives no typed access to them.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMultiDeliveryDetailListPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiDeliveryDetailListPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMultiDeliveryDetailListPriceBinding>inflateInternal(inflater, R.layout.multi_delivery_detail_list_price, root, attachToRoot, bindingComponent);
    }
}
