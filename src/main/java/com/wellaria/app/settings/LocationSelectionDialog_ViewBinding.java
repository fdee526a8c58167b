/*
 * Binds a LocationSelectionDialog's list and progressBar fields to views looked up under the
 * source view. unbind() nulls both fields, so the dialog keeps no view references afterwards.
 */
package com.wellaria.app.settings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public final class LocationSelectionDialog_ViewBinding implements Unbinder {
  private LocationSelectionDialog target;

  public LocationSelectionDialog_ViewBinding(LocationSelectionDialog target, View source) {
    this.target = target;

    // The list lookup runs first, so if it throws, progressBar is left unassigned.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, hk.nornefen.app.driver2.R.id.progressBar,
        "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LocationSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progressBar = null;
  }
}
