/*
 * Connects SignUpActivity's view fields to the inflated layout and later releases them. The
 * constructor looks up each id in source with Utils.findRequiredViewAsType, which throws an
 * exception naming the field if a view is missing or has the wrong type, so the layout must hold
 * all eleven ids. unbind may run once: it clears target first, so a second call throws, then nulls
 * every field so the activity holds no views.
 */
package com.nornefen.app.arch.login.user.view;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class SignUpActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    // super runs first so the base binding sets its own fields before these.
    super(target, source);

    this.target = target;

    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", AppCompatEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", AppCompatEditText.class);
    target.spCountryCode = Utils.findRequiredViewAsType(source, R.id.spCountryCode, "field 'spCountryCode'", AppCompatSpinner.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", AppCompatEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", AppCompatEditText.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tvOr, "field 'tvOr'", TextView.class);
    target.tvFacebook = Utils.findRequiredViewAsType(source, R.id.tvFacebook, "field 'tvFacebook'", TextView.class);
    target.tvGoogle = Utils.findRequiredViewAsType(source, R.id.tvGoogle, "field 'tvGoogle'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.spCountryCode = null;
    target.etMobile = null;
    target.etEmail = null;
    target.etPassword = null;
    target.btnSignUp = null;
    target.tvOr = null;
    target.tvFacebook = null;
    target.tvGoogle = null;
    target.tvTerms = null;

    // The base class releases its bindings only after this class's fields are cleared.
    super.unbind();
  }
}
