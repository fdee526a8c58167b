/*
 * Butter Knife binding for RecentRoutesFragment: the constructor finds R.id.lvHistory in the given
 * view and stores it as a RecyclerView in the fragment's field, and unbind clears that field.
 */
package com.nornefen.app.arch.location.search.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class RecentRoutesFragment_ViewBinding implements Unbinder {
  private RecentRoutesFragment target;

  public RecentRoutesFragment_ViewBinding(RecentRoutesFragment target, View source) {
    this.target = target;

    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lvHistory, "field 'lvHistory'", RecyclerView.class);
  }

  @Override public void unbind() {
    RecentRoutesFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHistory = null;
  }
}
