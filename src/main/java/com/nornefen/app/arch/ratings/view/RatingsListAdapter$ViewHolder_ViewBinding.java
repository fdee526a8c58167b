/*
 * Binds the six text views of RatingsListAdapter.ViewHolder, one per star level plus the title, by
 * id from an item view, and clears them again on unbind.
 */
package com.nornefen.app.arch.ratings.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class RatingsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RatingsListAdapter.ViewHolder target;

  public RatingsListAdapter$ViewHolder_ViewBinding(RatingsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the item view or the view found is not
    // a TextView, so item_ratings must provide all six ids.
    target.tv5star = Utils.findRequiredViewAsType(source, R.id.tv5star, "field 'tv5star'", TextView.class);
    target.tv4star = Utils.findRequiredViewAsType(source, R.id.tv4star, "field 'tv4star'", TextView.class);
    target.tv3star = Utils.findRequiredViewAsType(source, R.id.tv3star, "field 'tv3star'", TextView.class);
    target.tv2star = Utils.findRequiredViewAsType(source, R.id.tv2star, "field 'tv2star'", TextView.class);
    target.tv1star = Utils.findRequiredViewAsType(source, R.id.tv1star, "field 'tv1star'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingsListAdapter.ViewHolder target = this.target;
    // Unbind works only once. The target reference is cleared before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv5star = null;
    target.tv4star = null;
    target.tv3star = null;
    target.tv2star = null;
    target.tv1star = null;
    target.tvTitle = null;
  }
}
