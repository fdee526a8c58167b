/*
 * Connects the fragment's deliveryList field to the RecyclerView with id deliveryList in the
 * inflated view and clears it again on unbind; the lookup fails if that view is absent or not a
 * RecyclerView.
 */
package com.nornefen.app.arch.history.delivery.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DeliveryDetailsEditFragment_ViewBinding implements Unbinder {
  private DeliveryDetailsEditFragment fragment;

  public DeliveryDetailsEditFragment_ViewBinding(DeliveryDetailsEditFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.deliveryList = Utils.findRequiredViewAsType(source, R.id.deliveryList, "field 'deliveryList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryDetailsEditFragment fragment = this.fragment;
    // A second unbind throws, because the first one cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.deliveryList = null;
  }
}
