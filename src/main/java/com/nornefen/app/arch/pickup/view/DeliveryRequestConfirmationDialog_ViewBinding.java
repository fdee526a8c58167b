/*
 * Butter Knife binding for DeliveryRequestConfirmationDialog: the constructor looks up each
 * annotated view by id in the source view and writes it into the dialog's fields, and unbind nulls
 * those fields again. The two calls pair up: unbind clears the target, so a second unbind fails.
 */
package com.nornefen.app.arch.pickup.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DeliveryRequestConfirmationDialog_ViewBinding implements Unbinder {
  private DeliveryRequestConfirmationDialog target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class fails with an exception
   * whose message uses the quoted field description. This ends binding before the later fields are
   * set.
   */
  public DeliveryRequestConfirmationDialog_ViewBinding(DeliveryRequestConfirmationDialog target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.tvTunnel = Utils.findRequiredViewAsType(source, R.id.tvTunnel, "field 'tvTunnel'", TextView.class);
    target.vgTunnel = Utils.findRequiredViewAsType(source, R.id.vgTunnel, "field 'vgTunnel'", LinearLayout.class);
    target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tvPassenger, "field 'tvPassenger'", TextView.class);
    target.vgPassenger = Utils.findRequiredViewAsType(source, R.id.vgPassenger, "field 'vgPassenger'", LinearLayout.class);
    target.vgAddOns = Utils.findRequiredViewAsType(source, R.id.vgAddOns, "field 'vgAddOns'", LinearLayout.class);
    target.vgAddOn = Utils.findRequiredViewAsType(source, R.id.vgAddOn, "field 'vgAddOn'", RelativeLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.vgRemarks = Utils.findRequiredViewAsType(source, R.id.vgRemarks, "field 'vgRemarks'", RelativeLayout.class);
  }

  /**
   * Only the first call clears the fields; a later call throws because target was set to null at
   * the end of the first.
   */
  @Override
  public void unbind() {
    DeliveryRequestConfirmationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvCost = null;
    target.ivService = null;
    target.tvService = null;
    target.tvTunnel = null;
    target.vgTunnel = null;
    target.tvPassenger = null;
    target.vgPassenger = null;
    target.vgAddOns = null;
    target.vgAddOn = null;
    target.tvRemarks = null;
    target.vgRemarks = null;

    // Dropping the reference lets the dialog be collected and marks this binding as spent for the
    // check above.
    this.target = null;
  }
}
