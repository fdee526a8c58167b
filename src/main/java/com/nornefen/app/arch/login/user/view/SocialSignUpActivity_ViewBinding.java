/*
 * Binds SocialSignUpActivity's four view fields from the inflated layout and releases them in
 * unbind. Each lookup throws if the id is missing or the view has another type. unbind clears
 * target before nulling the fields, so a second call throws, and calls super.unbind last so the
 * base class frees its own bindings.
 */
package com.nornefen.app.arch.login.user.view;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class SocialSignUpActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private SocialSignUpActivity target;

  public SocialSignUpActivity_ViewBinding(SocialSignUpActivity target, View source) {
    // super runs first so the base binding sets its fields before these four.
    super(target, source);

    this.target = target;

    target.spCountryCode = Utils.findRequiredViewAsType(source, R.id.spCountryCode, "field 'spCountryCode'", AppCompatSpinner.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", AppCompatEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    SocialSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCountryCode = null;
    target.etMobile = null;
    target.etEmail = null;
    target.btnNext = null;

    super.unbind();
  }
}
