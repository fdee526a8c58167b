/*
 * Links a FansFragment to its views. The constructor looks up the fans text, the fans image and
 * the progress bar in the given root view and stores them in the fragment's fields. unbind clears
 * those fields and may run only once per binding.
 */
package com.nornefen.app.arch.fans.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class FansFragment_ViewBinding implements Unbinder {
  private FansFragment target;

  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted text names the
    // field in that error.
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.ivFans = Utils.findRequiredViewAsType(source, R.id.ivFans, "field 'ivFans'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FansFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFans = null;
    target.ivFans = null;
    target.progressBar = null;
  }
}
