/*
 * Looks up the dialog's ListView in the inflated view and assigns it to lv_list, failing if that
 * view is missing or has another type. unbind clears the field and may run only once, because a
 * second call throws IllegalStateException.
 */
package com.nornefen.app.arch.order.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class SpecialRequestSubSelectionDialog_ViewBinding implements Unbinder {
  private SpecialRequestSubSelectionDialog target;

  public SpecialRequestSubSelectionDialog_ViewBinding(SpecialRequestSubSelectionDialog target,
      View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.list, "field 'lv_list'", ListView.class);
  }

  @Override
  public void unbind() {
    SpecialRequestSubSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check.
    this.target = null;

    target.lv_list = null;
  }
}
