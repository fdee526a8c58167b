/*
 * Attaches a VerifyPhoneFragment's view fields to its inflated layout: the constructor finds the
 * hint, the phone field, the code field, both password fields, the resend button and the password
 * group by id inside source, casting where a type is given and failing if one is absent. unbind
 * nulls the same seven fields and drops the fragment, so a second call throws.
 */
package com.nornefen.app.arch.profile.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class VerifyPhoneFragment_ViewBinding implements Unbinder {
  private VerifyPhoneFragment target;

  public VerifyPhoneFragment_ViewBinding(VerifyPhoneFragment target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etRetypePassword = Utils.findRequiredViewAsType(source, R.id.etRetypePassword, "field 'etRetypePassword'", EditText.class);
    target.btnResendCode = Utils.findRequiredViewAsType(source, R.id.btnResendCode, "field 'btnResendCode'", Button.class);
    // The fragment only toggles this group's visibility, so it is bound as a plain View with no
    // type cast.
    target.vgSetPassword = Utils.findRequiredView(source, R.id.vgSetPassword, "field 'vgSetPassword'");
  }

  @Override
  public void unbind() {
    VerifyPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.etPassword = null;
    target.etRetypePassword = null;
    target.btnResendCode = null;
    target.vgSetPassword = null;
  }
}
