/*
 * Butter Knife binding for DriverLoginFragment. The constructor finds two buttons, two text views
 * and two edit texts by id in the given view and assigns each, cast to its declared type, to the
 * fragment's protected fields. unbind clears all six and throws if it is called twice.
 */
package com.wellaria.app.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DriverLoginFragment_ViewBinding implements Unbinder {
  private DriverLoginFragment target;

  public DriverLoginFragment_ViewBinding(DriverLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the source view,
    // so each of these ids must exist in the view passed in.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnSignup = Utils.findRequiredViewAsType(source, R.id.btnSignup, "field 'btnSignup'", Button.class);
    target.tvForgetPassword =
        Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
  }

  @Override public void unbind() {
    DriverLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnSignup = null;
    target.tvForgetPassword = null;
    target.tvCountry = null;
    target.etNumber = null;
    target.etPassword = null;
  }
}
