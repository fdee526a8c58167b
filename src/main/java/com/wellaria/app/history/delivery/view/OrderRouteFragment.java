/*
 * A ReturnOptionDialog created through its nested Builder2, which builds the fragment and hands
 * itself over with setBuilder.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Context;
import android.os.Bundle;

import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.base.history.RouteOrder;

public class OrderRouteFragment extends ReturnOptionDialog<OrderRouteFragment.Builder2> {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((AbstractActivity) getActivity()).getActivityComponent().inject(this);
    // Injection runs before super.onCreate, so fields filled through the activity component are
    // set when the parent's onCreate runs. The cast fails with ClassCastException if the host
    // activity is not an AbstractActivity.
    super.onCreate(savedInstanceState);
  }

  public static class Builder2 extends ReturnOptionDialog.ReturnOptionDialogBuilder<OrderRouteFragment, Builder2> {


    public Builder2(Context context, RouteOrder routeOrder) {
      super(context, routeOrder);
    }

    @Override
    public OrderRouteFragment build() {
      OrderRouteFragment orderRouteFragment = new OrderRouteFragment();
      orderRouteFragment.setBuilder(this);
      return orderRouteFragment;
    }
  }

}
