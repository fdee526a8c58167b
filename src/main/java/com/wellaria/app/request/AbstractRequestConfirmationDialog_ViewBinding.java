/*
 * Binds the eight views of an AbstractRequestConfirmationDialog by id, and clears them again. The
 * constructor looks up each id in the source view and casts it, throwing if an id is missing or
 * the view has another type. unbind nulls the same fields and may be called only once.
 */
package com.wellaria.app.request;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class AbstractRequestConfirmationDialog_ViewBinding implements Unbinder {
  private AbstractRequestConfirmationDialog target;

  public AbstractRequestConfirmationDialog_ViewBinding(AbstractRequestConfirmationDialog target,
      View source) {
    this.target = target;

    // Each lookup message names its field, so a missing or mistyped view can be traced back to its
    // id.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.vgAddOns = Utils.findRequiredViewAsType(source, R.id.vgAddOns, "field 'vgAddOns'", LinearLayout.class);
    target.vgAddOn = Utils.findRequiredViewAsType(source, R.id.vgAddOn, "field 'vgAddOn'", RelativeLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.vgRemarks = Utils.findRequiredViewAsType(source, R.id.vgRemarks, "field 'vgRemarks'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AbstractRequestConfirmationDialog target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCost = null;
    target.ivService = null;
    target.tvService = null;
    target.vgAddOns = null;
    target.vgAddOn = null;
    target.tvRemarks = null;
    target.vgRemarks = null;
  }
}
