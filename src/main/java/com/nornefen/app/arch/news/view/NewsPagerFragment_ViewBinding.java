/*
 * Sets the fragment's swipeRefreshLayout field from the swiperefresh view in the given root,
 * failing if that view is missing, and nulls the field on unbind. The target is cleared first, so
 * calling unbind twice throws an IllegalStateException.
 */
package com.nornefen.app.arch.news.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class NewsPagerFragment_ViewBinding implements Unbinder {
  private NewsPagerFragment target;

  public NewsPagerFragment_ViewBinding(NewsPagerFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
