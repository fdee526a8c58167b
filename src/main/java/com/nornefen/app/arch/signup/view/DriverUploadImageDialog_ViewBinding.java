/*
 * Binds the upload dialog's message text and progress bar from its root view, and clears them on
 * unbind. Both lookups are required, so a layout missing either id, or holding the wrong view
 * type, throws.
 */
package com.nornefen.app.arch.signup.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class DriverUploadImageDialog_ViewBinding implements Unbinder {
  private DriverUploadImageDialog target;

  public DriverUploadImageDialog_ViewBinding(DriverUploadImageDialog target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressbar'", SmoothProgressBar.class);
  }

  @Override
  public void unbind() {
    DriverUploadImageDialog target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.progressbar = null;
  }
}
