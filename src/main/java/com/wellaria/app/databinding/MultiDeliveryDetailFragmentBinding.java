/*
 * Declares the binding type for the multi-delivery detail fragment layout. It keeps four of the
 * layout's views as public fields, holds a MultiDeliveryDetailViewModel for subclasses to set, and
 * offers static inflate methods. Callers inflate through inflate, which obtains the binding from
 * ViewDataBinding.inflateInternal, and then call setViewModel. The fields are final, filled once
 * in the constructor and never reassigned.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.R;

public abstract class MultiDeliveryDetailFragmentBinding extends ViewDataBinding {
  public final RecyclerView requestDetailList;

  public final Group stickyHeaderGroup;

  public final TextView tvDeliveryNumberLabel;

  public final TextView tvParcelNumberLabel;

  protected com.wellaria.app.request.multidelivery.MultiDeliveryDetailViewModel mViewModel;

  /**
   * Receives every view the layout maps, in the order the implementation unpacks them, but stores
   * only the list, the sticky header group and the two number labels.
   */
  protected MultiDeliveryDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Layer bottomButtonLayer, Button btnTakeOrder, Flow deliveryFlow,
      View numbersDivider, Flow parcelFlow, ProgressBar progressBar,
      RecyclerView requestDetailList, Group stickyHeaderGroup, Layer stickyHeaderLayer,
      TextView tvDeliveryNumberLabel, TextView tvDeliveryNumber, TextView tvParcelNumberLabel,
      TextView tvParcelNumber ) {
    super( _bindingComponent, _root, _localFieldCount );
    this.requestDetailList = requestDetailList;
    this.stickyHeaderGroup = stickyHeaderGroup;
    this.tvDeliveryNumberLabel = tvDeliveryNumberLabel;
    this.tvParcelNumberLabel = tvParcelNumberLabel;
  }

  /**
   * The layout's expressions read nothing from the view model; it is only kept for the getter.
   */
  public abstract void setViewModel(
      com.wellaria.app.request.multidelivery.MultiDeliveryDetailViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null before the first one.
   */
  public com.wellaria.app.request.multidelivery.MultiDeliveryDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static MultiDeliveryDetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent; a caller needing a different component
    // must use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiDeliveryDetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MultiDeliveryDetailFragmentBinding>inflateInternal(inflater, R.layout.multi_delivery_detail_fragment, root, attachToRoot, component);
  }
}
