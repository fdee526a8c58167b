/*
 * ButterKnife binding for PickupFailureFragment: the constructor finds the reason RadioGroup and
 * the confirm Button in the given root view and writes them into the fragment's fields, and unbind
 * sets them back to null.
 */
package com.wellaria.app.history.delivery.view;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class PickupFailureFragment_ViewBinding implements Unbinder {
  private PickupFailureFragment target;

  public PickupFailureFragment_ViewBinding(PickupFailureFragment target, View source) {
    this.target = target;

    target.rgReasons = Utils.findRequiredViewAsType(source, R.id.rgReasons, "field 'rgReasons'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    PickupFailureFragment target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgReasons = null;
    target.btnConfirm = null;
  }
}
