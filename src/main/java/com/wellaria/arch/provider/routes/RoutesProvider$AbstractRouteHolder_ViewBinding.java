/*
 * Binds the seven views of AbstractRouteHolder by id from the source view when the binding is
 * constructed, and unbind sets them back to null. The constructor keeps the target so that unbind
 * can clear its fields later. unbind drops its own reference before clearing the fields, so a
 * second call on the same binding fails the null check at its start.
 */
package com.wellaria.arch.provider.routes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

/**
 * Fills AbstractRouteHolder's views from the inflated source view. It throws if any required id is
 * missing or has the wrong type.
 */
public class RoutesProvider$AbstractRouteHolder_ViewBinding implements Unbinder {
  private RoutesProvider.AbstractRouteHolder target;

  public RoutesProvider$AbstractRouteHolder_ViewBinding(
      RoutesProvider.AbstractRouteHolder target, View source) {
    this.target = target;

    // fromIndicator, toIndicator and wpIndicator are bound as plain Views with no type check, so
    // any view type under those ids is accepted. The remaining four are cast to the class given
    // and fail if the type differs.
    target.fromIndicator = Utils.findRequiredView(source, R.id.tvFromIndicator, "field 'fromIndicator'");
    target.toIndicator = Utils.findRequiredView(source, R.id.tvToIndicator, "field 'toIndicator'");
    target.wpIndicator = Utils.findRequiredView(source, R.id.tvWpIndicator, "field 'wpIndicator'");
    target.fromIconIndicator = Utils.findRequiredViewAsType(source, R.id.ivFromStatusIndicator, "field 'fromIconIndicator'", ImageView.class);
    target.toIconIndicator = Utils.findRequiredViewAsType(source, R.id.ivToStatusIndicator, "field 'toIconIndicator'", ImageView.class);
    target.wpIconIndicator = Utils.findRequiredViewAsType(source, R.id.ivWpStatusIndicator, "field 'wpIconIndicator'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    RoutesProvider.AbstractRouteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromIndicator = null;
    target.toIndicator = null;
    target.wpIndicator = null;
    target.fromIconIndicator = null;
    target.toIconIndicator = null;
    target.wpIconIndicator = null;
    target.address = null;
  }
}
