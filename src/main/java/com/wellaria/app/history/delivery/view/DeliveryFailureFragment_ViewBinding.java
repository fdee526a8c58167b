/*
 * A ButterKnife binder for the delivery failure screen. The constructor fills the reasons group
 * and the confirm button from the inflated view, and it throws if either id is missing or has the
 * wrong type. unbind clears both fields, and a second call throws.
 */
package com.wellaria.app.history.delivery.view;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class DeliveryFailureFragment_ViewBinding implements Unbinder {
  private DeliveryFailureFragment target;

  public DeliveryFailureFragment_ViewBinding(DeliveryFailureFragment target, View source) {
    this.target = target;

    target.rgReasons = Utils.findRequiredViewAsType(source, R.id.rgReasons, "field 'rgReasons'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    DeliveryFailureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgReasons = null;
    target.btnConfirm = null;
  }
}
