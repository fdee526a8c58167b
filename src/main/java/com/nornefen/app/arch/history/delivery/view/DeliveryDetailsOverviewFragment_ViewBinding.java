/*
 * Connects the fragment's deliveryList field to the RecyclerView with id deliveryList in the
 * inflated view and clears it on unbind; the lookup fails if that view is absent or of another
 * type.
 */
package com.nornefen.app.arch.history.delivery.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DeliveryDetailsOverviewFragment_ViewBinding implements Unbinder {
  private DeliveryDetailsOverviewFragment fragment;

  public DeliveryDetailsOverviewFragment_ViewBinding(DeliveryDetailsOverviewFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.deliveryList = Utils.findRequiredViewAsType(source, R.id.deliveryList, "field 'deliveryList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryDetailsOverviewFragment fragment = this.fragment;
    // A repeated unbind throws, because the first call already cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.deliveryList = null;
  }
}
