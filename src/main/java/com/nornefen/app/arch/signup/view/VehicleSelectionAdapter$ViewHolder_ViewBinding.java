/*
 * Binds the single radio button of a vehicle list row onto VehicleSelectionAdapter.ViewHolder and
 * clears it on unbind. The lookup is required and type-checked, so the layout must hold a
 * RadioButton with that id.
 */
package com.nornefen.app.arch.signup.view;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class VehicleSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleSelectionAdapter.ViewHolder target;

  public VehicleSelectionAdapter$ViewHolder_ViewBinding(VehicleSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rb_vehicle = Utils.findRequiredViewAsType(source, R.id.rb_vehicle, "field 'rb_vehicle'", RadioButton.class);
  }

  @Override
  public void unbind() {
    VehicleSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws, because target is cleared the first time.
    this.target = null;

    target.rb_vehicle = null;
  }
}
