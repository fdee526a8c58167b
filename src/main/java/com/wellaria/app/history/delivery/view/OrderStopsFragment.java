/*
 * A ReturnOptionDialog created through its nested Builder2, which instantiates the fragment and
 * attaches itself with setBuilder.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Context;
import android.os.Bundle;

import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.base.history.RouteOrder;

public class OrderStopsFragment extends ReturnOptionDialog<OrderStopsFragment.Builder2> {

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs before injection, so the activity is available for the cast, and the
    // fields are filled before onCreate is called.
    super.onAttach(context);
    ((AbstractActivity) getActivity()).getActivityComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Adds nothing beyond the parent; injection already happened in onAttach.
    super.onCreate(savedInstanceState);
  }

  public static class Builder2 extends ReturnOptionDialog.ReturnOptionDialogBuilder<OrderStopsFragment, Builder2> {


    public Builder2(Context context, RouteOrder routeOrder) {
      super(context, routeOrder);
    }

    @Override
    public OrderStopsFragment build() {
      OrderStopsFragment orderStopsFragment = new OrderStopsFragment();
      orderStopsFragment.setBuilder(this);
      return orderStopsFragment;
    }
  }

}
