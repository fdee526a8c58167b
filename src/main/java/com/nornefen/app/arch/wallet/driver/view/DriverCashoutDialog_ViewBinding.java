/*
 * Binds DriverCashoutDialog's progress bar, amount field and error text to views under the given
 * root, throwing if any id is missing or has another type. unbind nulls those three fields and
 * clears the target, so a second call throws IllegalStateException.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class DriverCashoutDialog_ViewBinding implements Unbinder {
  private DriverCashoutDialog target;

  public DriverCashoutDialog_ViewBinding(DriverCashoutDialog target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverCashoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes repeated unbind calls fail.
    this.target = null;

    target.progressBar = null;
    target.etAmount = null;
    target.tvError = null;
  }
}
