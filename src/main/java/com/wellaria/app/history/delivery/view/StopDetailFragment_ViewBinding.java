/*
 * Finds each view the fragment needs in the inflated layout and stores it in the matching field,
 * then resolves the colour and strings from that layout's context. The superclass binding runs
 * first in the constructor and last in unbind, so the base class's fields are set before these
 * fields and cleared after them. unbind sets only the view fields to null and may run once per
 * binding.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.wellaria.app.R;

public class StopDetailFragment_ViewBinding extends AbstractDeliveryFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null means the bindings have been cleared.
   */
  private StopDetailFragment target;

  public StopDetailFragment_ViewBinding(StopDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails when the id is not found under source. The quoted description names
    // the field in the error.
    target.vgAction = Utils.findRequiredView(source, R.id.vgAction, "field 'vgAction'");
    target.cardContact = Utils.findRequiredView(source, R.id.cardContact, "field 'cardContact'");
    target.cardDelivery = Utils.findRequiredView(source, R.id.cardDelivery, "field 'cardDelivery'");
    target.cardPrice = Utils.findRequiredView(source, R.id.cardPrice, "field 'cardPrice'");
    target.tvContactTitle = Utils.findRequiredView(source, R.id.tvContactTitle, "field 'tvContactTitle'");
    target.tvCallContact = Utils.findRequiredView(source, R.id.tvCallContact, "field 'tvCallContact'");
    target.tvPriceTitle = Utils.findRequiredView(source, R.id.tvPriceTitle, "field 'tvPriceTitle'");
    target.vgPurchase = Utils.findRequiredView(source, R.id.vgPurchase, "field 'vgPurchase'");
    target.fabNavigate = Utils.findRequiredView(source, R.id.fabNavigate, "field 'fabNavigate'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // The AsType variant also casts the found view to the given class, and fails if the view is of
    // a different type.
    target.vgPaymentDetail = Utils.findRequiredViewAsType(source, R.id.vgPaymentDetail, "field 'vgPaymentDetail'", ViewGroup.class);
    target.vgPriceDetail = Utils.findRequiredViewAsType(source, R.id.vgPriceDetail, "field 'vgPriceDetail'", ViewGroup.class);
    target.vgContainer = Utils.findRequiredViewAsType(source, R.id.vgContainer, "field 'vgContainer'", ViewGroup.class);
    target.vgDeliveryPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.vgDeliveryPurchaseAmount, "field 'vgDeliveryPurchaseAmount'", ViewGroup.class);
    target.vgDeliveryWaitingTime = Utils.findRequiredViewAsType(source, R.id.vgDeliveryWaitingTime, "field 'vgDeliveryWaitingTime'", ViewGroup.class);
    target.vgTotalPrice = Utils.findRequiredViewAsType(source, R.id.vgTotalPrice, "field 'vgTotalPrice'", ViewGroup.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tvContactNumber, "field 'tvContactNumber'", TextView.class);
    target.tvDeliveryRemarks = Utils.findRequiredViewAsType(source, R.id.tvDeliveryRemarks, "field 'tvDeliveryRemarks'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.tvDeliveryPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPurchaseAmount, "field 'tvDeliveryPurchaseAmount'", TextView.class);
    target.tvDeliveryWaitingTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryWaitingTime, "field 'tvDeliveryWaitingTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.tvRemarksTitle, "field 'tvRemarksTitle'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tvRoute, "field 'tvRoute'", TextView.class);

    // These values are resolved once, from source's context, so they follow that context's
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.totalTextColor = ContextCompat.getColor(context, R.color.color_primary_dark);
    target.deliveryFeeTitle = res.getString(R.string.payment_delivery_fee);
    target.creditTitle = res.getString(R.string.payment_amount_by_credit);
    target.goodsAmountTitle = res.getString(R.string.records_purchase_goods_amount);
  }

  @Override
  public void unbind() {
    StopDetailFragment target = this.target;
    // A second unbind on the same binding throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. The colour and string fields keep their values after
    // unbind.
    target.vgAction = null;
    target.cardContact = null;
    target.cardDelivery = null;
    target.cardPrice = null;
    target.tvContactTitle = null;
    target.tvCallContact = null;
    target.tvPriceTitle = null;
    target.vgPurchase = null;
    target.fabNavigate = null;
    target.progressBar = null;
    target.vgPaymentDetail = null;
    target.vgPriceDetail = null;
    target.vgContainer = null;
    target.vgDeliveryPurchaseAmount = null;
    target.vgDeliveryWaitingTime = null;
    target.vgTotalPrice = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvContactName = null;
    target.tvContactNumber = null;
    target.tvDeliveryRemarks = null;
    target.tvRemarks = null;
    target.tvDeliveryPurchaseAmount = null;
    target.tvDeliveryWaitingTime = null;
    target.tvTotal = null;
    target.tvRemarksTitle = null;
    target.tvRoute = null;

    // The superclass is unbound last, the reverse of the constructor order.
    super.unbind();
  }
}
