/*
 * Binds the confirmation dialog's text views, its progress bar and its three row containers from
 * the inflated layout. It also resolves the two confirmation messages from string resources.
 * unbind clears the view fields and throws if called twice.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class DeliveryConfirmationDialog_ViewBinding implements Unbinder {
  private DeliveryConfirmationDialog target;

  public DeliveryConfirmationDialog_ViewBinding(DeliveryConfirmationDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout, so the layout must contain
    // all eight views.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tvPurchaseAmount, "field 'tvPurchaseAmount'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tvDeliveryFee, "field 'tvDeliveryFee'", TextView.class);
    // The progress bar and row containers are bound as plain View, since only their visibility is
    // changed.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.vgTotal = Utils.findRequiredView(source, R.id.vgTotal, "field 'vgTotal'");
    target.vgPurchase = Utils.findRequiredView(source, R.id.vgPurchase, "field 'vgPurchase'");
    target.vgDelivery = Utils.findRequiredView(source, R.id.vgDelivery, "field 'vgDelivery'");
    // The strings come from the resources of the view's context at bind time, so they follow the
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.purchaseDelvieryConfirmationMessage = res.getString(R.string.records_delivery_confirmation_message_purchase);
    target.delvieryConfirmationMessage = res.getString(R.string.records_delivery_confirmation_message);
  }

  @Override
  public void unbind() {
    DeliveryConfirmationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the two message strings stay set on the dialog.
    target.tvMessage = null;
    target.tvTotalAmount = null;
    target.tvPurchaseAmount = null;
    target.tvDeliveryFee = null;
    target.progressBar = null;
    target.vgTotal = null;
    target.vgPurchase = null;
    target.vgDelivery = null;
  }
}
