/*
 * Finds the row container, name text and radio button of a tunnel list row in the given view and
 * assigns them to the holder's fields. The lookup fails if any of the three is missing or has the
 * wrong type. unbind nulls all three fields and throws IllegalStateException if it is called
 * again.
 */
package com.nornefen.app.arch.order.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class TunnelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TunnelListAdapter.ViewHolder target;

  public TunnelListAdapter$ViewHolder_ViewBinding(TunnelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.vgTunnel = Utils.findRequiredViewAsType(source, R.id.vgTunnel, "field 'vgTunnel'", ViewGroup.class);
    target.tvTunnel = Utils.findRequiredViewAsType(source, R.id.tvTunnel, "field 'tvTunnel'", TextView.class);
    target.rbTunnel = Utils.findRequiredViewAsType(source, R.id.rbTunnel, "field 'rbTunnel'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TunnelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.vgTunnel = null;
    target.tvTunnel = null;
    target.rbTunnel = null;
  }
}
