/*
 * Base binding for the multi-delivery order summary layout; it keeps the stop total and parcel
 * total labels for callers to fill. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with that one layout id. The concrete binding built there passes the layout's views up to this
 * constructor.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;

public abstract class MultiDeliveryDetailListOrderSummaryBinding extends ViewDataBinding {


  /**
   * Final and assigned once, so callers can hold this label for the binding's whole life.
   */
  public final TextView textStopTotal;

  public final TextView textParcelTotal;



  /**
   * Of the views passed in, only the two total labels are stored; the rest are accepted to match
   * the layout and are dropped.
   */
  protected MultiDeliveryDetailListOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow deliveryFlow, Group headerGroup, ImageView ivServiceType, View numbersDivider,
      Flow parcelFlow, View serviceTypeDivider, Flow serviceTypeFlow, TextView textStopTotal,
      TextView textDeliveryNumber, TextView textParcelTotal, TextView textParcelNumber,
      TextView textServiceType) {
    // _localFieldCount, the number of observable slots the concrete binding uses, goes to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.textStopTotal = textStopTotal;
    this.textParcelTotal = textParcelTotal;
  }

  /**
   * Inflates with the default binding component; use this overload unless a custom component is
   * needed.
   */
  public static MultiDeliveryDetailListOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set app-wide, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiDeliveryDetailListOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The layout id fixes which layout this binding covers; the root view of that layout must
    // match the expected binding class or the cast inside inflateInternal fails.
    return ViewDataBinding.<MultiDeliveryDetailListOrderSummaryBinding>inflateInternal(inflater, R.layout.multi_delivery_detail_list_order_summary, root, attachToRoot, component);
  }
}
