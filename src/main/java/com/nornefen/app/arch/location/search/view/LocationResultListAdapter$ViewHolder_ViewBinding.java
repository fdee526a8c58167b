/*
 * Fills the three view fields of a search-result row holder from the row's view tree, and clears
 * them again on unbind. Each lookup is by id and fails if that view is missing or has the wrong
 * type. Unbinding works only once, because the holder reference is nulled first and a second call
 * throws.
 */
package com.nornefen.app.arch.location.search.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class LocationResultListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; becoming null marks this binding as already released.
   */
  private LocationResultListAdapter.ViewHolder target;

  public LocationResultListAdapter$ViewHolder_ViewBinding(LocationResultListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vgResult = Utils.findRequiredViewAsType(source, R.id.vgResult, "field 'vgResult'", ViewGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tvSubName, "field 'tvSubName'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationResultListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here before touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgResult = null;
    target.tvName = null;
    target.tvSubName = null;
  }
}
