/*
 * ButterKnife binding for PurchaseDetailFragment: the constructor writes seven views found under
 * the given root into the fragment's fields, then five strings read from that root's resources.
 * unbind clears the view fields and drops the fragment reference, so calling it a second time
 * throws.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class PurchaseDetailFragment_ViewBinding implements Unbinder {
  private PurchaseDetailFragment target;

  public PurchaseDetailFragment_ViewBinding(PurchaseDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, so a layout lacking
    // any of these views fails here, before any string field is set.
    target.tvPriceHint = Utils.findRequiredViewAsType(source, R.id.tvPriceHint, "field 'tvPriceHint'", TextView.class);
    target.tvWaitingHint = Utils.findRequiredViewAsType(source, R.id.tvWaitingHint, "field 'tvWaitingHint'", TextView.class);
    target.etWaitingTime = Utils.findRequiredViewAsType(source, R.id.etWaitingTime, "field 'etWaitingTime'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.btnPurchaseConfirm = Utils.findRequiredViewAsType(source, R.id.btnPurchaseConfirm, "field 'btnPurchaseConfirm'", Button.class);
    target.vgWaitingTime = Utils.findRequiredViewAsType(source, R.id.vgWaitingTime, "field 'vgWaitingTime'", ViewGroup.class);
    target.vgAmount = Utils.findRequiredViewAsType(source, R.id.vgAmount, "field 'vgAmount'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings come from the root view's context, so they follow its configuration, such as
    // locale.
    target.purchaseConfirmTitle = res.getString(R.string.records_purchase_confrim_title);
    target.purchaseConfirmCashDeliveryTitle = res.getString(R.string.records_purchase_confrim_message);
    target.purchaseConfirmNoCashDeliveryTitle = res.getString(R.string.records_purchase_confrim_message_nocash_delivery);
    target.yesText = res.getString(R.string.btn_yes);
    target.noText = res.getString(R.string.btn_no);
  }

  @Override
  public void unbind() {
    PurchaseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the five strings stay on the fragment after unbind.
    target.tvPriceHint = null;
    target.tvWaitingHint = null;
    target.etWaitingTime = null;
    target.etPrice = null;
    target.btnPurchaseConfirm = null;
    target.vgWaitingTime = null;
    target.vgAmount = null;
  }
}
