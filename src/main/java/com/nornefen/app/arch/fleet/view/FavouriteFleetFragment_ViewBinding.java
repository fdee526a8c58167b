/*
 * Links FavouriteFleetFragment's annotated fields to its inflated layout. The constructor fills
 * the list, the refresh layout and the spacing dimension, and unbind clears the two view fields.
 */
package com.nornefen.app.arch.fleet.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class FavouriteFleetFragment_ViewBinding implements Unbinder {
  private FavouriteFleetFragment target;

  public FavouriteFleetFragment_ViewBinding(FavouriteFleetFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The message names the field.
    target.favouriteList = Utils.findRequiredViewAsType(source, R.id.favouriteList, "field 'favouriteList'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // The dimension is read as a whole number of pixels.
    target.marginSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.card_padding_small);
  }

  @Override
  public void unbind() {
    FavouriteFleetFragment target = this.target;
    // Because target is cleared first, calling unbind twice throws. The int marginSize is not
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouriteList = null;
    target.swiperefresh = null;
  }
}
