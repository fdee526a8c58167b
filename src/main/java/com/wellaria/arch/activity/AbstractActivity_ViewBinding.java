/*
 * Binds the optional toolbar view of an AbstractActivity when constructed and clears it on unbind.
 * Unbind may run only once, because it nulls its target and a second call throws.
 */
package com.wellaria.arch.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.chatsdk.ui.R;

public class AbstractActivity_ViewBinding implements Unbinder {
  private AbstractActivity target;

  public AbstractActivity_ViewBinding(AbstractActivity target, View source) {
    this.target = target;

    // Optional lookup: a layout without R.id.toolbar leaves the field null instead of failing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AbstractActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.toolbar = null;
    }
  }
}
