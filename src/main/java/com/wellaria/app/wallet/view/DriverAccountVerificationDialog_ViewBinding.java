/*
 * Binds DriverAccountVerificationDialog's progress bar and password field to views under the
 * source view, failing if either id is missing or has another type. unbind nulls both fields, and
 * unbinding twice throws IllegalStateException.
 */
package com.wellaria.app.wallet.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

import android.widget.ProgressBar;

public class DriverAccountVerificationDialog_ViewBinding implements Unbinder {
  private DriverAccountVerificationDialog target;

  public DriverAccountVerificationDialog_ViewBinding(DriverAccountVerificationDialog target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    DriverAccountVerificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what sends later calls into the null check above.
    this.target = null;

    target.progressBar = null;
    target.etPassword = null;
  }
}
