/*
 * Binds the launcher's progressBar view on construction and clears it on unbind, passing both
 * steps on to the AbstractActivity binding it extends.
 */
package com.nornefen.app.arch.launcher.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class LauncherActivity_ViewBinding extends AbstractActivity_ViewBinding {

  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
            ImageView.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) {
      // Because target is nulled first, a second unbind call throws instead of clearing the views
      // twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progressBar = null;

    super.unbind();
  }
}
