/*
 * Connects the fragment's annotated view fields to the views in an inflated layout, and clears
 * them again. The constructor looks up each id in source and assigns the view to the matching
 * field of target. findRequiredView and findRequiredViewAsType throw when an id is missing or the
 * view has the wrong type, and the quoted field name appears in the message. unbind sets every
 * field and the stored target to null, so the fragment no longer holds any views. A second call
 * throws IllegalStateException.
 */
package com.nornefen.app.arch.navigation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  private NavigationDrawerFragment target;

  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredView(source, R.id.ivBanner, "field 'ivBanner'");
    target.btnLogin = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin'");
    target.tvOrderPlacing = Utils.findRequiredViewAsType(source, R.id.tvOrderPlacing, "field 'tvOrderPlacing'", TextView.class);
    target.tvOrderHistory = Utils.findRequiredViewAsType(source, R.id.tvOrderHistory, "field 'tvOrderHistory'", TextView.class);
    target.tvManageDriver = Utils.findRequiredViewAsType(source, R.id.tvManageDriver, "field 'tvManageDriver'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", TextView.class);
    target.tvSalutation = Utils.findRequiredViewAsType(source, R.id.tvSalutation, "field 'tvSalutation'", TextView.class);
    target.vgLogin = Utils.findRequiredViewAsType(source, R.id.vgLogin, "field 'vgLogin'", ViewGroup.class);
    target.vgProfile = Utils.findRequiredViewAsType(source, R.id.vgProfile, "field 'vgProfile'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so this.target can become null
    // first and the copy can still reset the views.
    NavigationDrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.btnLogin = null;
    target.tvOrderPlacing = null;
    target.tvOrderHistory = null;
    target.tvManageDriver = null;
    target.tvWallet = null;
    target.tvAccount = null;
    target.tvShare = null;
    target.tvNews = null;
    target.tvSalutation = null;
    target.vgLogin = null;
    target.vgProfile = null;
  }
}
