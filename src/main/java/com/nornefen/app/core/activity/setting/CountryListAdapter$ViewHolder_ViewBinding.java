/*
 * Looks up the four row views of a country item in the given root view and stores them in the
 * holder's fields; unbind nulls them and can run only once per binding.
 */
package com.nornefen.app.core.activity.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class CountryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryListAdapter.ViewHolder target;

  public CountryListAdapter$ViewHolder_ViewBinding(CountryListAdapter.ViewHolder target, View source) {
    this.target = target;
    // Each lookup is required, so an item layout lacking any of these ids fails at bind time, not
    // later when the adapter touches the field.
    target.vgCountry = Utils.findRequiredViewAsType(source, R.id.vgCountry, "field 'vgCountry'", ViewGroup.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.rbCountry = Utils.findRequiredViewAsType(source, R.id.rbCountry, "field 'rbCountry'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CountryListAdapter.ViewHolder target = this.target;
    // Clearing the target before nulling the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgCountry = null;
    target.ivFlag = null;
    target.tvCountry = null;
    target.rbCountry = null;
  }
}
