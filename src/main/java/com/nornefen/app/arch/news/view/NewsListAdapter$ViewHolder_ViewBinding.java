/*
 * Fills the four view fields of a NewsListAdapter.ViewHolder from its item view and clears them
 * again. The constructor looks up each view by id and expected type, and fails if a view is
 * missing. unbind may be called only once: it nulls the stored target first, so a second call
 * finds nothing and throws.
 */
package com.nornefen.app.arch.news.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class NewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder target;

  public NewsListAdapter$ViewHolder_ViewBinding(NewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tvTimestamp, "field 'tvTimestamp'", TextView.class);
    target.ivHighlight = Utils.findRequiredViewAsType(source, R.id.ivHighlight, "field 'ivHighlight'", ImageView.class);
    target.vgNews = Utils.findRequiredViewAsType(source, R.id.vgNews, "field 'vgNews'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes any repeated unbind fail instead
    // of silently passing.
    this.target = null;

    target.tvContent = null;
    target.tvTimestamp = null;
    target.ivHighlight = null;
    target.vgNews = null;
  }
}
