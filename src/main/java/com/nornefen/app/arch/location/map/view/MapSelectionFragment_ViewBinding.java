/*
 * Connects a MapSelectionFragment to its inflated layout. The constructor finds each view by id
 * and stores it in the fragment, then loads the add and edit delivery-detail titles from
 * resources; unbind drops the view references.
 */
package com.nornefen.app.arch.location.map.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class MapSelectionFragment_ViewBinding implements Unbinder {
  private MapSelectionFragment target;

  public MapSelectionFragment_ViewBinding(MapSelectionFragment target, View source) {
    this.target = target;

    // Typed lookups throw when a view is missing or of another class; for example, if
    // R.id.tvAddress were not a TextView, binding would fail here rather than later in
    // showAddress.
    target.fabLocateMe = Utils.findRequiredViewAsType(source, R.id.fabLocateMe, "field 'fabLocateMe'", FloatingActionButton.class);
    target.fabDone = Utils.findRequiredViewAsType(source, R.id.fabDone, "field 'fabDone'", FloatingActionButton.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvRecipient = Utils.findRequiredViewAsType(source, R.id.tvRecipient, "field 'tvRecipient'", TextView.class);
    target.tvEditRecipient = Utils.findRequiredViewAsType(source, R.id.tvEditRecipient, "field 'tvEditRecipient'", TextView.class);
    // These two fields are declared as plain View, so only the presence of the id is checked, not
    // the class.
    target.vgRouteDetails = Utils.findRequiredView(source, R.id.vgRouteDetails, "field 'vgRouteDetails'");
    target.vgRecipient = Utils.findRequiredView(source, R.id.vgRecipient, "field 'vgRecipient'");
    target.vgFrom = Utils.findRequiredViewAsType(source, R.id.vgFrom, "field 'vgFrom'", TextView.class);
    target.vgTo = Utils.findRequiredViewAsType(source, R.id.vgTo, "field 'vgTo'", TextView.class);
    target.vgWp = Utils.findRequiredViewAsType(source, R.id.vgWp, "field 'vgWp'", ViewGroup.class);
    target.vgRoute = Utils.findRequiredViewAsType(source, R.id.vgRoute, "field 'vgRoute'", ViewGroup.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    // The titles are read once at bind time through the inflated view's context, so initViews,
    // showEditDetails and showAddDetails can use them as plain strings.
    target.addDeliveryDetailTitle = resources.getString(R.string.location_add_delivery_details);
    target.editDeliveryDetailTitle = resources.getString(R.string.location_edit_delivery_details);
  }

  @Override
  public void unbind() {
    MapSelectionFragment target = this.target;
    // A second unbind throws, because after the first one this binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven view fields are cleared; the two title strings keep their values.
    target.fabLocateMe = null;
    target.fabDone = null;
    target.tvAddress = null;
    target.tvRecipient = null;
    target.tvEditRecipient = null;
    target.vgRouteDetails = null;
    target.vgRecipient = null;
    target.vgFrom = null;
    target.vgTo = null;
    target.vgWp = null;
    target.vgRoute = null;
  }
}
