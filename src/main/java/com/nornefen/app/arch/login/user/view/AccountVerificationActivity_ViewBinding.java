/*
 * Wires AccountVerificationActivity's three view fields from the inflated layout and clears them
 * again. The constructor looks each view up by id and casts it to the field's type, failing with
 * the quoted field description if a view is missing; unbind nulls the fields and refuses a second
 * call.
 */
package com.nornefen.app.arch.login.user.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;
import com.nornefen.app.view.PinEntryView;

public class AccountVerificationActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private AccountVerificationActivity target;

  public AccountVerificationActivity_ViewBinding(AccountVerificationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pvPin = Utils.findRequiredViewAsType(source, R.id.pvPin, "field 'pvPin'", PinEntryView.class);
    target.progressThreshold = Utils.findRequiredViewAsType(source, R.id.progressThreshold, "field 'progressThreshold'", ProgressBar.class);
    target.btnResend = Utils.findRequiredViewAsType(source, R.id.btnResend, "field 'btnResend'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AccountVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw at the check above.
    this.target = null;

    target.pvPin = null;
    target.progressThreshold = null;
    target.btnResend = null;

    super.unbind();
  }
}
