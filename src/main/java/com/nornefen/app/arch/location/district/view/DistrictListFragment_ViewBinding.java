/*
 * Finds the fragment's RecyclerView by the lvDistricts id when constructed and clears the field on
 * unbind, which throws if the binding was already unbound.
 */
package com.nornefen.app.arch.location.district.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DistrictListFragment_ViewBinding implements Unbinder {
  private DistrictListFragment target;

  public DistrictListFragment_ViewBinding(DistrictListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks this id.
    target.lvDistricts = Utils.findRequiredViewAsType(source, R.id.lvDistricts, "field 'lvDistricts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistrictListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDistricts = null;
  }
}
