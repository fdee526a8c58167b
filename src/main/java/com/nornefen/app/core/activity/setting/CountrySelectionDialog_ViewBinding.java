/*
 * Fills a country selection dialog's list and progress bar fields from its root view and clears
 * both on unbind, which throws if the binding was already cleared.
 */
package com.nornefen.app.core.activity.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class CountrySelectionDialog_ViewBinding implements Unbinder {
  private CountrySelectionDialog target;

  public CountrySelectionDialog_ViewBinding(CountrySelectionDialog target, View source) {
    this.target = target;
    // The list field comes from the id R.id.list, not from an id named after the field; both
    // lookups are required, so a layout missing either id fails when the binding is created.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'lvList'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
  }

  @Override
  public void unbind() {
    CountrySelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.progressBar = null;
  }
}
