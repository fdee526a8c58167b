/*
 * Fills a CountryAdapter row holder's flag image from the row view, failing if the layout lacks
 * that id, and clears it on unbind, which may be called only once.
 */
package com.nornefen.app.arch.login.user.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class CountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.ViewHolder target;

  public CountryAdapter$ViewHolder_ViewBinding(CountryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call hits the check above.
    this.target = null;

    target.ivFlag = null;
  }
}
