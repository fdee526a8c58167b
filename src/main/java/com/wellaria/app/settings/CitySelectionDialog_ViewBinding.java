/*
 * Wires a CitySelectionDialog's list and progressBar fields to views found under the source view,
 * and sets both fields back to null on unbind().
 */
package com.wellaria.app.settings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public final class CitySelectionDialog_ViewBinding implements Unbinder {
  private CitySelectionDialog target;

  public CitySelectionDialog_ViewBinding(CitySelectionDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, hk.nornefen.app.driver2.R.id.progressBar,
        "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CitySelectionDialog target = this.target;
    // target is nulled below, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progressBar = null;
  }
}
