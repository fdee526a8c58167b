package com.nornefen.app.arch.wallet.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

/**
 * Connects AbstractTransactionFragment to an inflated transaction layout. The constructor finds
 * the balance text, the two filter spinners, the list, the empty-state text and the refresh
 * layout, and assigns them to the fragment. unbind clears those fields again.
 */
public class AbstractTransactionFragment_ViewBinding implements Unbinder {
  private AbstractTransactionFragment target;

  public AbstractTransactionFragment_ViewBinding(AbstractTransactionFragment target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or the view has another type,
    // instead of leaving a null field.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.spTransactionType = Utils.findRequiredViewAsType(source, R.id.spTransactionType, "field 'spTransactionType'", Spinner.class);
    target.spTransactionTime = Utils.findRequiredViewAsType(source, R.id.spTransactionTime, "field 'spTransactionTime'", Spinner.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.tvNoRecords = Utils.findRequiredViewAsType(source, R.id.tvNoRecords, "field 'tvNoRecords'", TextView.class);
    target.srLayout = Utils.findRequiredViewAsType(source, R.id.srLayout, "field 'srLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbstractTransactionFragment target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six bound view fields are released, so the fragment no longer holds the destroyed view
    // hierarchy.
    target.tvBalance = null;
    target.spTransactionType = null;
    target.spTransactionTime = null;
    target.rvTransaction = null;
    target.tvNoRecords = null;
    target.srLayout = null;
  }
}
