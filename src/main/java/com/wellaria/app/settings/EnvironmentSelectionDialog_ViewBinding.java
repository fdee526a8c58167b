/*
 * Binds the list field of an EnvironmentSelectionDialog to the RecyclerView found under the source
 * view, and sets it back to null on unbind().
 */
package com.wellaria.app.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public final class EnvironmentSelectionDialog_ViewBinding implements Unbinder {
  private EnvironmentSelectionDialog target;

  public EnvironmentSelectionDialog_ViewBinding(EnvironmentSelectionDialog target, View source) {
    this.target = target;

    // Throws while binding if the id is missing or the view is not a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnvironmentSelectionDialog target = this.target;
    // The first unbind() clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
