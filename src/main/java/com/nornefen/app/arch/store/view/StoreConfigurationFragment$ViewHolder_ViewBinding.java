/*
 * Binds and unbinds the radio button of one store option row: the constructor looks up rbOption in
 * the row view and fails if it is absent or of another type, and unbind clears it, throwing if
 * called twice.
 */
package com.nornefen.app.arch.store.view;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class StoreConfigurationFragment$ViewHolder_ViewBinding implements Unbinder {
  private StoreConfigurationFragment.ViewHolder target;

  public StoreConfigurationFragment$ViewHolder_ViewBinding(StoreConfigurationFragment.ViewHolder target, View source) {
    this.target = target;

    target.rbOption = Utils.findRequiredViewAsType(source, R.id.rbOption, "field 'rbOption'", RadioButton.class);
  }

  @Override
  public void unbind() {
    StoreConfigurationFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOption = null;
  }
}
