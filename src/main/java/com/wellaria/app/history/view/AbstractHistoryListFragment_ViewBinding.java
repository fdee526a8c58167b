/*
 * Wires an AbstractHistoryListFragment to its inflated layout. The constructor looks up three
 * required views into the fragment's fields and hooks the txtGotoOrders view to onGotoOrders.
 * unbind clears those fields and the click listener again. findRequiredView throws when an id is
 * missing, so the layout must contain all four ids.
 */
package com.wellaria.app.history.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class AbstractHistoryListFragment_ViewBinding implements Unbinder {
  private AbstractHistoryListFragment target;

  private View viewGotoOrders;

  public AbstractHistoryListFragment_ViewBinding(final AbstractHistoryListFragment target,
      View source) {
    this.target = target;

    View view;
    target.historyList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'historyList'", RecyclerView.class);
    target.emptyListPlaceHolder = Utils.findRequiredView(source, R.id.emptyListPlaceHolder, "field 'emptyListPlaceHolder'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txtGotoOrders, "method 'onGotoOrders'");
    viewGotoOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoOrders();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractHistoryListFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyList = null;
    target.emptyListPlaceHolder = null;
    target.swipeRefreshLayout = null;

    viewGotoOrders.setOnClickListener(null);
    viewGotoOrders = null;
  }
}
