/*
 * Binds the four views of an upload list row (card, header, message and image) onto
 * IdentitySelectionAdapter.ViewHolder and nulls them on unbind. Each lookup is required and
 * type-checked, so the row layout must contain all four ids with matching view types. The
 * adapter's bindItem writes to these fields, so it relies on the binding having run in the
 * ViewHolder constructor.
 */
package com.nornefen.app.arch.signup.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class IdentitySelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IdentitySelectionAdapter.ViewHolder target;

  public IdentitySelectionAdapter$ViewHolder_ViewBinding(IdentitySelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardVehicle = Utils.findRequiredViewAsType(source, R.id.cardVehicle, "field 'cardVehicle'", ViewGroup.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.ivVehicle = Utils.findRequiredViewAsType(source, R.id.ivVehicle, "field 'ivVehicle'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdentitySelectionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardVehicle = null;
    target.tvHeader = null;
    target.tvMessage = null;
    target.ivVehicle = null;
  }
}
