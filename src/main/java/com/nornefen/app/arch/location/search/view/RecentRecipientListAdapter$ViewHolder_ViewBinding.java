/*
 * Connects the recipient row's two text views and its tappable group to the holder, and releases
 * them on unbind. Each view is looked up by id and must exist with the expected type. A second
 * unbind throws, because the holder reference is nulled on the first call.
 */
package com.nornefen.app.arch.location.search.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class RecentRecipientListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound; a second unbind then throws.
   */
  private RecentRecipientListAdapter.ViewHolder target;

  public RecentRecipientListAdapter$ViewHolder_ViewBinding(RecentRecipientListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRecipient = Utils.findRequiredViewAsType(source, R.id.tvRecipient, "field 'tvRecipient'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.vgResult = Utils.findRequiredViewAsType(source, R.id.vgResult, "field 'vgResult'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RecentRecipientListAdapter.ViewHolder target = this.target;
    // Fails before any field is cleared if the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecipient = null;
    target.tvAddress = null;
    target.vgResult = null;
  }
}
