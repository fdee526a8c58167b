/*
 * Fills the description and price text fields of one sub-option list row holder from its row view,
 * and nulls both on unbind. The constructor throws if either id is missing or is not a TextView,
 * and a second unbind throws.
 */
package com.nornefen.app.arch.order.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class SpecialRequestSubListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialRequestSubListAdapter.ViewHolder target;

  public SpecialRequestSubListAdapter$ViewHolder_ViewBinding(SpecialRequestSubListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialRequestSubListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvPrice = null;
  }
}
