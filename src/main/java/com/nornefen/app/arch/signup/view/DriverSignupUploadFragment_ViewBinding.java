/*
 * Binds the fragment's confirm button and identity list from the inflated view, and clears both
 * again on unbind. findRequiredViewAsType throws if either id is missing or has another view type.
 */
package com.nornefen.app.arch.signup.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DriverSignupUploadFragment_ViewBinding implements Unbinder {
  private DriverSignupUploadFragment target;

  public DriverSignupUploadFragment_ViewBinding(DriverSignupUploadFragment target, View source) {
    this.target = target;

    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.lvIdentities = Utils.findRequiredViewAsType(source, R.id.lvIdentities, "field 'lvIdentities'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DriverSignupUploadFragment target = this.target;
    // Unbinding can happen only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.lvIdentities = null;
  }
}
