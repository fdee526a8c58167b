/*
 * Binds the RecyclerView with id orderList into an AbstractHistoryListFragment's historyList,
 * failing if it is missing or of another type, and clears it on unbind.
 */
package com.nornefen.app.arch.history.order.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class AbstractHistoryListFragment_ViewBinding implements Unbinder {
  private AbstractHistoryListFragment target;

  public AbstractHistoryListFragment_ViewBinding(AbstractHistoryListFragment target, View source) {
    this.target = target;

    target.historyList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'historyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbstractHistoryListFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyList = null;
  }
}
