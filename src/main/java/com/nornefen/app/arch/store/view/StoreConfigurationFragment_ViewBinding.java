/*
 * Attaches the fragment's seven views from its inflated layout and later releases them. The
 * constructor finds each view by id and casts it, failing with an exception that names the field
 * if a view is missing or of the wrong type. unbind nulls every field and the stored target; the
 * target is cleared first so a second call throws instead of clearing twice.
 */
package com.nornefen.app.arch.store.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class StoreConfigurationFragment_ViewBinding implements Unbinder {
  private StoreConfigurationFragment target;

  /**
   * Reached through ButterKnife.bind in the fragment's onCreateView; until then the fragment's
   * view fields are null.
   */
  public StoreConfigurationFragment_ViewBinding(StoreConfigurationFragment target, View source) {
    this.target = target;

    target.rgStores = Utils.findRequiredViewAsType(source, R.id.rgStores, "field 'rgStores'", RadioGroup.class);
    target.etPromo = Utils.findRequiredViewAsType(source, R.id.etPromo, "field 'etPromo'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.etRecipientName = Utils.findRequiredViewAsType(source, R.id.etRecipientName, "field 'etRecipientName'", EditText.class);
    target.etRecipientPhone = Utils.findRequiredViewAsType(source, R.id.etRecipientPhone, "field 'etRecipientPhone'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.vgContainer = Utils.findRequiredViewAsType(source, R.id.vgContainer, "field 'vgContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreConfigurationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgStores = null;
    target.etPromo = null;
    target.etRemarks = null;
    target.etRecipientName = null;
    target.etRecipientPhone = null;
    target.progressBar = null;
    target.vgContainer = null;
  }
}
