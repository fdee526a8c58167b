/*
 * Populates ForgetPasswordActivity's six view fields and two title strings from the inflated
 * layout, and later clears the views. Each view is looked up by id and cast to its field type,
 * failing with the quoted field description if missing; the strings come from the resources of the
 * view's context. unbind may run only once.
 */
package com.nornefen.app.arch.login.user.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    target.spCountryCode = Utils.findRequiredViewAsType(source, R.id.spCountryCode, "field 'spCountryCode'", AppCompatSpinner.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", AppCompatEditText.class);
    target.vgMobile = Utils.findRequiredViewAsType(source, R.id.vgMobile, "field 'vgMobile'", RelativeLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);

    // String fields use the resources of the source view's context rather than the target, and are
    // filled once here.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleEmail = res.getString(R.string.auth_title_email);
    target.titleMobile = res.getString(R.string.auth_title_mobile);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any second unbind fail at the check above.
    this.target = null;

    // Only the views are cleared; titleEmail and titleMobile keep their values after unbind.
    target.tabs = null;
    target.etEmail = null;
    target.spCountryCode = null;
    target.etMobile = null;
    target.vgMobile = null;
    target.btnNext = null;

    super.unbind();
  }
}
