/*
 * Looks up the three row views of a language item and stores them in the holder; unbind nulls them
 * and may be called only once, since a cleared binding has no target left.
 */
package com.nornefen.app.core.activity.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class LanguageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageListAdapter.ViewHolder target;

  public LanguageListAdapter$ViewHolder_ViewBinding(LanguageListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.vgLanguage = Utils.findRequiredViewAsType(source, R.id.vgLanguage, "field 'vgLanguage'", ViewGroup.class);
    target.rbLanguage = Utils.findRequiredViewAsType(source, R.id.rbLanguage, "field 'rbLanguage'", RadioButton.class);
    // Each lookup is required, so an item layout missing any of these ids fails immediately with a
    // message that names the field.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageListAdapter.ViewHolder target = this.target;
    // Nulling the target first makes a repeated unbind throw instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgLanguage = null;
    target.rbLanguage = null;
    target.tvLanguage = null;
  }
}
