/*
 * Fills the activity's toolbar field from a root view and clears it on unbind; the target is
 * dropped first, so a second unbind throws instead of clearing again.
 */
package com.nornefen.app.core.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class AbstractActivity_ViewBinding implements Unbinder {
  private AbstractActivity target;

  public AbstractActivity_ViewBinding(AbstractActivity target, View source) {
    this.target = target;
    // An optional lookup, so a layout without R.id.toolbar leaves the field null rather than
    // failing the bind.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AbstractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
