/*
 * Binds the views of a RouteSuggestionListAdapter.ListViewHolder by id: tvMore and tvHeader as
 * TextViews, and lvHistory as a plain ViewGroup that the adapter fills with route rows itself.
 * unbind drops all three references and rejects a second call.
 */
package com.nornefen.app.arch.location.search.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class RouteSuggestionListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private RouteSuggestionListAdapter.ListViewHolder target;

  public RouteSuggestionListAdapter$ListViewHolder_ViewBinding(RouteSuggestionListAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    // Typed as a ViewGroup because populateRoutes only calls removeAllViews and addView on it.
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lvHistory, "field 'lvHistory'", ViewGroup.class);
  }

  @Override public void unbind() {
    RouteSuggestionListAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.tvHeader = null;
    target.lvHistory = null;
  }
}
