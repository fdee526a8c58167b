/*
 * Looks up an area card's title text and its districts container when the holder is created, and
 * sets both fields back to null on unbind.
 */
package com.nornefen.app.arch.location.district.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DistrictListAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private DistrictListAdapter.AreaViewHolder target;

  public DistrictListAdapter$AreaViewHolder_ViewBinding(DistrictListAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    // Bound as a plain ViewGroup because the adapter fills it by adding one inflated row per
    // district.
    target.lvDistricts = Utils.findRequiredViewAsType(source, R.id.lvDistricts, "field 'lvDistricts'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DistrictListAdapter.AreaViewHolder target = this.target;
    // A second unbind throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.lvDistricts = null;
  }
}
