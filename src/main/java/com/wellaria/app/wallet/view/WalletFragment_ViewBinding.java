/*
 * Binds WalletFragment's view and resource fields: the constructor looks up the required
 * progressBar in the given view and reads the gray color and title from resources, and unbind
 * clears progressBar and the target.
 */
package com.wellaria.app.wallet.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hk.nornefen.app.driver2.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.textColorGray = ContextCompat.getColor(context, com.wellaria.app.R.color.color_gray_disabled);
    target.title = res.getString(com.wellaria.app.R.string.wallet_title);
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind finds target already null and throws; title and textColorGray are plain
    // values and are left set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
