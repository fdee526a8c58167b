/*
 * Finds the reason group and confirm button in the inflated fragment view and stores them in the
 * fragment's fields; unbind sets both fields back to null.
 */
package com.nornefen.app.arch.history.order.view;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class CancelOrderFragment_ViewBinding implements Unbinder {
  private CancelOrderFragment target;

  public CancelOrderFragment_ViewBinding(CancelOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
    target.rgReasons = Utils.findRequiredViewAsType(source, R.id.rgReasons, "field 'rgReasons'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    CancelOrderFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgReasons = null;
    target.btnConfirm = null;
  }
}
