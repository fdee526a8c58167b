/*
 * Connects a RequestListAdapter.ViewHolder to the views of its row. The constructor looks up each
 * id in the inflated row and stores it in the holder's field, and unbind clears those fields
 * again. A required lookup fails with an error naming the field when the id is missing or has
 * another type. Every layout used with this holder must therefore contain all of the required ids.
 */
package com.wellaria.app.request.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class RequestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private RequestListAdapter.ViewHolder holder;

  public RequestListAdapter$ViewHolder_ViewBinding(RequestListAdapter.ViewHolder holder, View source) {
    this.holder = holder;
    holder.cardOrder = Utils.findRequiredViewAsType(source, R.id.cardOrder, "field 'cardOrder'", ViewGroup.class);
    holder.vgAddOns = Utils.findRequiredViewAsType(source, R.id.vgAddOns, "field 'vgAddOns'", ViewGroup.class);
    holder.vgRemark = Utils.findRequiredViewAsType(source, R.id.vgRemark, "field 'vgRemark'", ViewGroup.class);
    holder.tvSubtype = Utils.findRequiredViewAsType(source, R.id.tvSubtype, "field 'tvSubtype'", TextView.class);
    holder.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    holder.tvTimeCategory = Utils.findRequiredViewAsType(source, R.id.tvTimeCategory, "field 'tvTimeCategory'", TextView.class);
    holder.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    holder.tvTunnel = Utils.findRequiredViewAsType(source, R.id.tvTunnel, "field 'tvTunnel'", TextView.class);
    // ivHint is the only optional view: it stays null when the row's layout has no such id, so
    // code that touches it must run only for layouts that have one.
    holder.ivHint = Utils.findOptionalViewAsType(source, R.id.ivHint, "field 'ivHint'", ImageView.class);
    holder.ivFavourite = Utils.findRequiredViewAsType(source, R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
    holder.ivPaidByWallet = Utils.findRequiredViewAsType(source, R.id.ivPaidByWallet, "field 'ivPaidByWallet'", ImageView.class);
  }

  @Override
  public void unbind() {
    RequestListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind fails here rather than quietly clearing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.cardOrder = null;
    holder.vgAddOns = null;
    holder.vgRemark = null;
    holder.tvSubtype = null;
    holder.tvCost = null;
    holder.tvDate = null;
    holder.tvTimeCategory = null;
    holder.tvRemark = null;
    holder.tvTunnel = null;
    holder.ivHint = null;
    holder.ivFavourite = null;
    holder.ivPaidByWallet = null;
  }
}
