/*
 * Connects the seven @BindView fields of DriverProfileFragment to views in an inflated layout, and
 * clears them again. The constructor looks up each id in source and checks it against the field's
 * type. unbind sets the same fields to null. Both lists must stay in step with the fragment's
 * annotated fields.
 */
package com.nornefen.app.arch.profile.driver.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DriverProfileFragment_ViewBinding implements Unbinder {
  private DriverProfileFragment target;

  public DriverProfileFragment_ViewBinding(DriverProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field from the description string.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tvLicense, "field 'tvLicense'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DriverProfileFragment target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLicense = null;
    target.tvVehicle = null;
    target.btnVerify = null;
    target.progressBar = null;
  }
}
