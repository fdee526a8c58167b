/*
 * Connects BannedFleetFragment's annotated fields to its inflated layout. The constructor looks up
 * the two views and reads the spacing dimension, and unbind releases the view references.
 */
package com.nornefen.app.arch.fleet.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class BannedFleetFragment_ViewBinding implements Unbinder {

  private BannedFleetFragment target;

  public BannedFleetFragment_ViewBinding(BannedFleetFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another type. The
    // error message names the field.
    target.banList = Utils.findRequiredViewAsType(source, R.id.banList,
        "field 'banList'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh,
        "field 'swiperefresh'", SwipeRefreshLayout.class);
    // getDimensionPixelSize converts the dimension to a whole pixel count.
    target.marginSize = source.getContext().getResources().getDimensionPixelSize(
        R.dimen.card_padding_small);
  }

  @Override
  public void unbind() {
    BannedFleetFragment target = this.target;
    // Clearing target first makes a second unbind call throw. marginSize is an int and keeps its
    // value.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banList = null;
    target.swiperefresh = null;
  }
}
