/*
 * Binds the RecyclerView with id list into a LanguageSelectionDialog's list field, and clears that
 * field on unbind().
 */
package com.wellaria.app.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public final class LanguageSelectionDialog_ViewBinding implements Unbinder {
  private LanguageSelectionDialog target;

  public LanguageSelectionDialog_ViewBinding(LanguageSelectionDialog target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageSelectionDialog target = this.target;
    // The first unbind() sets target to null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
