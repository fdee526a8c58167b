/*
 * Binds the launcher screen's progress image on top of the base screen's bindings. The constructor
 * looks up R.id.progressBar in the source view and fails if it is missing or is not an ImageView;
 * unbind clears it before unbinding the base.
 */
package com.wellaria.app.launcher.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

import hk.nornefen.app.driver2.R;

public class AbstractLauncherActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private AbstractLauncherActivity target;

  public AbstractLauncherActivity_ViewBinding(AbstractLauncherActivity target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AbstractLauncherActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    super.unbind();
  }
}
