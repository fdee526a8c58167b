/*
 * Binds the order-placing fragment's widgets and two integer settings from an inflated layout, and
 * clears them again on unbind. The constructor looks up each id under the given root view and
 * casts it to the field's type. It then reads two integer resources through the root view's
 * context. unbind nulls every view field and detaches from the fragment. The two run in that
 * order, once each: a second unbind throws.
 */
package com.nornefen.app.arch.order.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.core.view.PickerView;

public class OrderPlacingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OrderPlacingFragment target;

  /**
   * Every lookup is required: ButterKnife's Utils throws an IllegalStateException naming the field
   * when an id is absent under source or the view has another type, so a layout without, say,
   * R.id.swFleet fails here rather than leaving a null field.
   */
  public OrderPlacingFragment_ViewBinding(OrderPlacingFragment target, View source) {
    this.target = target;

    target.pvPassenger = Utils.findRequiredViewAsType(source, R.id.pvPassenger, "field 'pvPassenger'", PickerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // The field tvExtraTotal is filled from the view whose id is R.id.tvPrice, not from an id of
    // its own name; renaming either side means keeping this pairing in step.
    target.tvExtraTotal = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvExtraTotal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvPriceToggle = Utils.findRequiredViewAsType(source, R.id.tvPriceToggle, "field 'tvPriceToggle'", TextView.class);
    target.tvSurchargesHint = Utils.findRequiredViewAsType(source, R.id.tvSurchargesHint, "field 'tvSurchargesHint'", TextView.class);
    target.tvRegisterLogin = Utils.findRequiredViewAsType(source, R.id.tvRegisterLogin, "field 'tvRegisterLogin'", TextView.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    target.tvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tvPriceDesc, "field 'tvPriceDesc'", TextView.class);
    target.tvTitleOrderplacing = Utils.findRequiredViewAsType(source, R.id.tvTitleOrderplacing, "field 'tvTitleOrderplacing'", TextView.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.etContactPhone, "field 'etContactPhone'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", EditText.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.etContactEmail, "field 'etContactEmail'", EditText.class);
    target.vgPriceCal = Utils.findRequiredViewAsType(source, R.id.vgPriceCal, "field 'vgPriceCal'", ViewGroup.class);
    target.vgPrice = Utils.findRequiredViewAsType(source, R.id.vgPrice, "field 'vgPrice'", ViewGroup.class);
    target.vgPayment = Utils.findRequiredViewAsType(source, R.id.vgPayment, "field 'vgPayment'", ViewGroup.class);
    target.vgConfirmation = Utils.findRequiredViewAsType(source, R.id.vgConfirmation, "field 'vgConfirmation'", ViewGroup.class);
    target.vgWalletAction = Utils.findRequiredViewAsType(source, R.id.vgWalletAction, "field 'vgWalletAction'", ViewGroup.class);
    target.vgPaymentOption = Utils.findRequiredViewAsType(source, R.id.vgPaymentOption, "field 'vgPaymentOption'", ViewGroup.class);
    target.vgTopupWallet = Utils.findRequiredViewAsType(source, R.id.vgTopupWallet, "field 'vgTopupWallet'", ViewGroup.class);
    target.vgDeliveryBtn = Utils.findRequiredViewAsType(source, R.id.vgDeliveryBtn, "field 'vgDeliveryBtn'", ViewGroup.class);
    // These three fields take a plain View, so no cast is checked; only the presence of the id is
    // required.
    target.viewSeparator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
    target.pbCalculating = Utils.findRequiredView(source, R.id.pbCalculating, "field 'pbCalculating'");
    target.viewOverlay = Utils.findRequiredView(source, R.id.viewOverlay, "field 'viewOverlay'");
    target.btnPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder'", Button.class);
    target.swFleet = Utils.findRequiredViewAsType(source, R.id.swFleet, "field 'swFleet'", SwitchCompat.class);
    target.rgPayment = Utils.findRequiredViewAsType(source, R.id.rgPayment, "field 'rgPayment'", RadioGroup.class);
    target.rbCash = Utils.findRequiredViewAsType(source, R.id.rbCash, "field 'rbCash'", RadioButton.class);
    target.rbWallet = Utils.findRequiredViewAsType(source, R.id.rbWallet, "field 'rbWallet'", RadioButton.class);

    // The integer resources are resolved through the root view's context, so they follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.immediateOrderMinute = res.getInteger(R.integer.order_immediate_minute);
    target.advancedOrderMinute = res.getInteger(R.integer.order_advanced_minute);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is nulled; a second unbind
    // throws because the first one set target to null.
    OrderPlacingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared, so the views can be collected while the fragment lives on;
    // immediateOrderMinute and advancedOrderMinute keep their values.
    target.pvPassenger = null;
    target.tvTotal = null;
    target.tvExtraTotal = null;
    target.tvDate = null;
    target.tvPriceToggle = null;
    target.tvSurchargesHint = null;
    target.tvRegisterLogin = null;
    target.tvWalletBalance = null;
    target.tvPriceDesc = null;
    target.tvTitleOrderplacing = null;
    target.etContactPhone = null;
    target.etContactName = null;
    target.etContactEmail = null;
    target.vgPriceCal = null;
    target.vgPrice = null;
    target.vgPayment = null;
    target.vgConfirmation = null;
    target.vgWalletAction = null;
    target.vgPaymentOption = null;
    target.vgTopupWallet = null;
    target.vgDeliveryBtn = null;
    target.viewSeparator = null;
    target.pbCalculating = null;
    target.viewOverlay = null;
    target.btnPlaceOrder = null;
    target.swFleet = null;
    target.rgPayment = null;
    target.rbCash = null;
    target.rbWallet = null;
  }
}
