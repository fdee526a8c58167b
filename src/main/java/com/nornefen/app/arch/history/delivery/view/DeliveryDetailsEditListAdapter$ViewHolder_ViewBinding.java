/*
 * Binds the ten view fields of the edit-list ViewHolder to views inside one row and sets them all
 * back to null on unbind. Every lookup is required, so a row layout lacking any of these ids fails
 * as soon as the holder is bound. Only tvAddress, tvAddressDetails, tvRecipient and tvAddDetails
 * are checked to be TextView; the other six are held as plain View.
 */
package com.nornefen.app.arch.history.delivery.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DeliveryDetailsEditListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryDetailsEditListAdapter.ViewHolder holder;

  public DeliveryDetailsEditListAdapter$ViewHolder_ViewBinding(DeliveryDetailsEditListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // vgFrom is found by the id tvFrom, the same id given in the ViewHolder's @BindView.
    holder.vgFrom = Utils.findRequiredView(source, R.id.tvFrom, "field 'vgFrom'");
    holder.vgTo = Utils.findRequiredView(source, R.id.vgTo, "field 'vgTo'");
    holder.vgWp = Utils.findRequiredView(source, R.id.vgWp, "field 'vgWp'");
    holder.vgDelivery = Utils.findRequiredView(source, R.id.vgDelivery, "field 'vgDelivery'");
    holder.vgRecipient = Utils.findRequiredView(source, R.id.vgRecipient, "field 'vgRecipient'");
    holder.ivEdit = Utils.findRequiredView(source, R.id.ivEdit, "field 'ivEdit'");
    holder.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    holder.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tvAddressDetails, "field 'tvAddressDetails'", TextView.class);
    holder.tvRecipient = Utils.findRequiredViewAsType(source, R.id.tvRecipient, "field 'tvRecipient'", TextView.class);
    holder.tvAddDetails = Utils.findRequiredViewAsType(source, R.id.tvAddDetails, "field 'tvAddDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryDetailsEditListAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws IllegalStateException, since the first call cleared the holder
    // reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.vgFrom = null;
    holder.vgTo = null;
    holder.vgWp = null;
    holder.vgDelivery = null;
    holder.vgRecipient = null;
    holder.ivEdit = null;
    holder.tvAddress = null;
    holder.tvAddressDetails = null;
    holder.tvRecipient = null;
    holder.tvAddDetails = null;
  }
}
