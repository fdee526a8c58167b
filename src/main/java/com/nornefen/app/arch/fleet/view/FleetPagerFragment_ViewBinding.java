/*
 * Connects FleetPagerFragment's add button field to the inflated layout and clears it on unbind.
 */
package com.nornefen.app.arch.fleet.view;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class FleetPagerFragment_ViewBinding implements Unbinder {
  private FleetPagerFragment target;

  public FleetPagerFragment_ViewBinding(FleetPagerFragment target, View source) {
    this.target = target;

    // Throws if fabAdd is missing or is not a FloatingActionButton.
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FleetPagerFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
  }
}
