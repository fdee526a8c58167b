/*
 * Binds the fragment's lvNews field to the RecyclerView with that id in the given root view,
 * failing if the view is missing, and nulls the field on unbind. The stored target is cleared
 * first, so a second unbind throws.
 */
package com.nornefen.app.arch.news.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lvNews, "field 'lvNews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNews = null;
  }
}
