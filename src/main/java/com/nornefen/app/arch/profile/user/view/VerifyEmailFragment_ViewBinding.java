/*
 * Connects a VerifyEmailFragment to its inflated layout: the constructor looks up the email field,
 * both password fields, the hint, the submit button and the password group by id inside source and
 * assigns them to the fragment's fields, failing if any required view is missing. unbind later
 * nulls those same fields and drops the stored target.
 */
package com.nornefen.app.arch.profile.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class VerifyEmailFragment_ViewBinding implements Unbinder {
  private VerifyEmailFragment target;

  public VerifyEmailFragment_ViewBinding(VerifyEmailFragment target, View source) {
    this.target = target;

    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etRetypePassword = Utils.findRequiredViewAsType(source, R.id.etRetypePassword, "field 'etRetypePassword'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.vgSetPassword = Utils.findRequiredView(source, R.id.vgSetPassword, "field 'vgSetPassword'");
  }

  @Override
  public void unbind() {
    VerifyEmailFragment target = this.target;
    // Clearing target before the fields means any second call to unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.etRetypePassword = null;
    target.tvHint = null;
    target.btnSubmit = null;
    target.vgSetPassword = null;
  }
}
