/*
 * Wires a RequestListFragment to its inflated layout: the constructor finds the list, web view and
 * two refresh layouts by id, stores them in the fragment's fields, and resolves three colours
 * through the view's context. unbind() nulls only the view fields, and works once per binding.
 */
package com.nornefen.app.arch.pickup.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class RequestListFragment_ViewBinding implements Unbinder {
  private RequestListFragment target;

  public RequestListFragment_ViewBinding(RequestListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view there has another type,
    // naming the field in the message; requestList is bound from the orderList id.
    target.requestList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'requestList'", RecyclerView.class);
    target.infoWebView = Utils.findRequiredViewAsType(source, R.id.infoWebView, "field 'infoWebView'", WebView.class);
    target.swipeRefreshList = Utils.findRequiredViewAsType(source, R.id.swipeRefreshList, "field 'swipeRefreshList'", SwipeRefreshLayout.class);
    target.swipeRefreshWebPage = Utils.findRequiredViewAsType(source, R.id.swipeRefreshWebPage, "field 'swipeRefreshWebPage'", SwipeRefreshLayout.class);
    Context context = source.getContext();
    target.colorPrimaryDark = ContextCompat.getColor(context, R.color.color_primary_dark);
    target.colorPrimary = ContextCompat.getColor(context, R.color.color_primary);
    target.colorAscent = ContextCompat.getColor(context, R.color.color_ascent);
  }

  @Override
  public void unbind() {
    RequestListFragment target = this.target;
    // target is nulled just below, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestList = null;
    target.infoWebView = null;
    target.swipeRefreshList = null;
    target.swipeRefreshWebPage = null;
  }
}
