/*
 * Binds the date header's single TextView from the item view into the view holder, then clears it
 * on unbind. The constructor does the binding, and unbind may run only once per instance.
 */
package com.nornefen.app.arch.wallet.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class TransactionListAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private TransactionListAdapter.DateViewHolder target;

  public TransactionListAdapter$DateViewHolder_ViewBinding(
      TransactionListAdapter.DateViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionListAdapter.DateViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
