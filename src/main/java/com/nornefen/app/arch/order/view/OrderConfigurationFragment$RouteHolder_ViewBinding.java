/*
 * Connects the views of one route row to the public fields of a RouteHolder, and later detaches
 * them. The constructor looks up each required view by resource id in the given row view and casts
 * the text and icon views to their widget types. unbind clears the same fields so the holder stops
 * referencing the row, and it may succeed only once per binding.
 */
package com.nornefen.app.arch.order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class OrderConfigurationFragment$RouteHolder_ViewBinding implements Unbinder {
   /**
    * Holds the bound holder until unbind. Once it is null, the binding counts as cleared.
    */
   private OrderConfigurationFragment.RouteHolder target;

   public OrderConfigurationFragment$RouteHolder_ViewBinding(OrderConfigurationFragment.RouteHolder target, View view) {
      this.target = target;
      // findRequiredView fails when the id is absent, so the row layout must contain every one of
      // these ids. The quoted field name only labels that failure.
      target.fromIndicator = Utils.findRequiredView(view, R.id.vgFrom, "field 'fromIndicator'");
      target.toIndicator = Utils.findRequiredView(view, R.id.vgTo, "field 'toIndicator'");
      target.wpIndicator = Utils.findRequiredView(view, R.id.vgWp, "field 'wpIndicator'");
      target.divider = Utils.findRequiredView(view, R.id.route_divider, "field 'divider'");
      target.route = Utils.findRequiredViewAsType(view, R.id.route, "field 'route'", TextView.class);
      target.routeRemove = Utils.findRequiredViewAsType(view, R.id.ivRemove, "field 'routeRemove'", ImageView.class);
      target.routeAdd = Utils.findRequiredViewAsType(view, R.id.ivAdd, "field 'routeAdd'", ImageView.class);
      target.routeLocate = Utils.findRequiredViewAsType(view, R.id.ivLocate, "field 'routeLocate'", ImageView.class);
   }

   @Override
   public void unbind() {
      OrderConfigurationFragment.RouteHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The reference is nulled before the fields, so a second unbind reaches the exception
         // above instead of clearing the fields again.
         this.target = null;
         target.fromIndicator = null;
         target.toIndicator = null;
         target.wpIndicator = null;
         target.divider = null;
         target.route = null;
         target.routeRemove = null;
         target.routeAdd = null;
         target.routeLocate = null;
      }
   }
}
