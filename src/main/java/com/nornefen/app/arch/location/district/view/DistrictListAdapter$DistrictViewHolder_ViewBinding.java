/*
 * Ties a district row's tvName view to the holder's name field when the holder is built, and
 * clears that field on unbind; calling unbind twice throws.
 */
package com.nornefen.app.arch.location.district.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DistrictListAdapter$DistrictViewHolder_ViewBinding implements Unbinder {
  private DistrictListAdapter.DistrictViewHolder target;

  public DistrictListAdapter$DistrictViewHolder_ViewBinding(
      DistrictListAdapter.DistrictViewHolder target, View source) {
    this.target = target;

    // The view id and the field name differ: R.id.tvName is stored in name.
    target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    DistrictListAdapter.DistrictViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
