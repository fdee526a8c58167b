/*
 * Finds the dialog's ListView by R.id.list in the inflated view and assigns it to the list field,
 * failing if the view is missing. unbind nulls the field and throws IllegalStateException on a
 * second call.
 */
package com.nornefen.app.arch.order.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class TunnelSelectionDialog_ViewBinding implements Unbinder {
  private TunnelSelectionDialog target;

  public TunnelSelectionDialog_ViewBinding(TunnelSelectionDialog target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    TunnelSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
