/*
 * Binds the six view fields of the overview-list ViewHolder to views in one row and sets them back
 * to null on unbind. Every lookup is required, so a row layout missing any id fails at bind time.
 * The three marker groups stay plain View, and the three text fields are checked to be TextView.
 */
package com.nornefen.app.arch.history.delivery.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DeliveryDetailsOverviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryDetailsOverviewListAdapter.ViewHolder holder;

  public DeliveryDetailsOverviewListAdapter$ViewHolder_ViewBinding(
      DeliveryDetailsOverviewListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.vgFrom = Utils.findRequiredView(source, R.id.vgFrom, "field 'vgFrom'");
    holder.vgTo = Utils.findRequiredView(source, R.id.vgTo, "field 'vgTo'");
    holder.vgWp = Utils.findRequiredView(source, R.id.vgWp, "field 'vgWp'");
    holder.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    holder.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tvAddressDetails, "field 'tvAddressDetails'", TextView.class);
    holder.tvRecipient = Utils.findRequiredViewAsType(source, R.id.tvRecipient, "field 'tvRecipient'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryDetailsOverviewListAdapter.ViewHolder holder = this.holder;
    // Calling unbind a second time throws, since the holder reference was cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.vgFrom = null;
    holder.vgTo = null;
    holder.vgWp = null;
    holder.tvAddress = null;
    holder.tvAddressDetails = null;
    holder.tvRecipient = null;
  }
}
