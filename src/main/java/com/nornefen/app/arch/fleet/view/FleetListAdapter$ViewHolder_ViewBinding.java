/*
 * Binds a FleetListAdapter row holder to its item layout. The constructor finds the row container,
 * the text view and the menu icon, and unbind drops those three references.
 */
package com.nornefen.app.arch.fleet.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class FleetListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private FleetListAdapter.ViewHolder target;

  public FleetListAdapter$ViewHolder_ViewBinding(FleetListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has a different type. The
    // field description is used in the message.
    target.vgFleet = Utils.findRequiredViewAsType(source, R.id.vgFleet,
        "field 'vgFleet'", ViewGroup.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tvPlate,
        "field 'tvPlate'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu,
        "field 'ivMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    FleetListAdapter.ViewHolder target = this.target;
    // Since target is nulled before the fields are cleared, a repeated unbind throws instead of
    // passing silently.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgFleet = null;
    target.tvPlate = null;
    target.ivMenu = null;
  }
}
