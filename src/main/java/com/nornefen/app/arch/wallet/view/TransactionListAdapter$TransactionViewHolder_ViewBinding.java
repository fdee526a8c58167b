/*
 * Finds the four TextViews of a transaction row in the item view and stores them on the view
 * holder, then nulls every one on unbind. The holder reference is kept only until unbind, which is
 * allowed once.
 */
package com.nornefen.app.arch.wallet.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class TransactionListAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
  private TransactionListAdapter.TransactionViewHolder target;

  public TransactionListAdapter$TransactionViewHolder_ViewBinding(
      TransactionListAdapter.TransactionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, and names the field in its message.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionListAdapter.TransactionViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvTitle = null;
    target.tvCost = null;
    target.tvBalance = null;
  }
}
