/*
 * Binds the welcome pager of WelcomeInfoActivity and releases it on unbind, on top of the bindings
 * made by the base activity binding.
 */
package com.wellaria.app.welcome.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.wellaria.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public final class WelcomeInfoActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private WelcomeInfoActivity target;

  public WelcomeInfoActivity_ViewBinding(WelcomeInfoActivity target, View source) {
    // The base binding runs first, so its views are bound before vpWelcomeInfo is looked up.
    super(target, source);

    this.target = target;

    target.vpWelcomeInfo = Utils.findRequiredViewAsType(source, R.id.vpWelcomeInfo, "field 'vpWelcomeInfo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WelcomeInfoActivity target = this.target;
    // Because the first unbind nulls target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpWelcomeInfo = null;

    // This class's own field is cleared before the base class releases its bindings.
    super.unbind();
  }
}
