/*
 * Binds OrderMatchingFragment's views and resources. The constructor looks up each required view
 * by id in the inflated layout and stores it in the fragment's fields, then resolves the grey
 * selector colour and the massive text size. unbind clears the view fields and may run only once.
 */
package com.nornefen.app.arch.history.order.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.core.view.PickerView;

public class OrderMatchingFragment_ViewBinding implements Unbinder {
  private OrderMatchingFragment target;

  public OrderMatchingFragment_ViewBinding(OrderMatchingFragment target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the layout lacks the id or the view has another
    // type.
    target.pvTips = Utils.findRequiredViewAsType(source, R.id.pvTips, "field 'pvTips'", PickerView.class);
    target.btnConfirmTips = Utils.findRequiredViewAsType(source, R.id.btnConfirmTips, "field 'btnConfirmTips'", Button.class);
    target.btnSendToAll = Utils.findRequiredViewAsType(source, R.id.btnSendToAll, "field 'btnSendToAll'", Button.class);
    target.btnOrderDetail = Utils.findRequiredViewAsType(source, R.id.btnOrderDetail, "field 'btnOrderDetail'", ImageButton.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvSendIn = Utils.findRequiredViewAsType(source, R.id.tvSendIn, "field 'tvSendIn'", TextView.class);
    // radar is stored as a plain View, so it is found without a type cast.
    target.radar = Utils.findRequiredView(source, R.id.rader, "field 'radar'");
    target.vgTips = Utils.findRequiredViewAsType(source, R.id.vgTips, "field 'vgTips'", ViewGroup.class);
    target.vgIndicator = Utils.findRequiredViewAsType(source, R.id.vgIndicator, "field 'vgIndicator'", ViewGroup.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The colour is resolved through ContextCompat for the source view's context.
    target.textSelectorColor = ContextCompat.getColor(context, R.color.text_selector_grey);
    // The size is converted to whole pixels, which is the unit that TextAppearanceSpan in
    // showSendInCountdown expects.
    target.textSizeMassive = res.getDimensionPixelSize(R.dimen.text_size_massive);
  }

  @Override
  public void unbind() {
    OrderMatchingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the resolved colour and size stay in the fragment.
    target.pvTips = null;
    target.btnConfirmTips = null;
    target.btnSendToAll = null;
    target.btnOrderDetail = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvOrderTime = null;
    target.tvOrderId = null;
    target.tvSendIn = null;
    target.radar = null;
    target.vgTips = null;
    target.vgIndicator = null;
    target.cardInfo = null;
  }
}
