/*
 * Abstract binding for the reject-order screen layout, holding a RejectOrderViewModel presenter
 * and exposing the action button and the order list; the static inflate methods build the concrete
 * binding from that layout.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.wellaria.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.history.order.view.reject.RejectOrderViewModel;

public abstract class OrderHistoryBinding extends ViewDataBinding {
  protected RejectOrderViewModel presenter;

  public final Button buttonAction;

  public final RecyclerView recyclerOrders;

  protected OrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, RecyclerView recyclerOrders, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.recyclerOrders = recyclerOrders;
  }

  public abstract void setPresenter(RejectOrderViewModel presenter);

    /**
     * Delegates to the four-argument overload with the default component held by DataBindingUtil.
     */
    public static OrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.reject_order_fragment into root, attaching it only
        // when attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<OrderHistoryBinding>inflateInternal(inflater, R.layout.reject_order_fragment, root, attachToRoot, component);
    }
}
