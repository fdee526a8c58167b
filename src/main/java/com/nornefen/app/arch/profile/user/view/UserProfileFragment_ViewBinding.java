/*
 * Connects UserProfileFragment's view fields to the views inside an inflated layout, then clears
 * them again. The constructor looks up each id in source and assigns the view straight to the
 * matching field of target; those fields have no access modifier, so this class in the same
 * package can set them. unbind sets the same fields back to null, so the fragment keeps no
 * references to those views.
 */
package com.nornefen.app.arch.profile.user.view;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind uses null to detect a second call.
   */
  private UserProfileFragment target;

  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.ivEmailVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.ivEmailVerifiedStatus, "field 'ivEmailVerifiedStatus'", ImageView.class);
    target.ivPhoneVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.ivPhoneVerifiedStatus, "field 'ivPhoneVerifiedStatus'", ImageView.class);
    target.tvAccountEmail = Utils.findRequiredViewAsType(source, R.id.tvAccountEmail, "field 'tvAccountEmail'", TextView.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tvAccountPhone, "field 'tvAccountPhone'", TextView.class);
    // R.id.tvAccountName feeds the field tvAccountFacbeook, and further down R.id.vgAccountName
    // feeds vgAccountFacebook, so for these two the id and the field name differ.
    target.tvAccountFacbeook = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountFacbeook'", TextView.class);
    target.tvEmailVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.tvEmailVerifiedStatus, "field 'tvEmailVerifiedStatus'", TextView.class);
    target.tvPhoneVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.tvPhoneVerifiedStatus, "field 'tvPhoneVerifiedStatus'", TextView.class);
    target.swReceiptDaily = Utils.findRequiredViewAsType(source, R.id.swReceiptDaily, "field 'swReceiptDaily'", SwitchCompat.class);
    target.swReceiptWeekly = Utils.findRequiredViewAsType(source, R.id.swReceiptWeekly, "field 'swReceiptWeekly'", SwitchCompat.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.etContactNumber, "field 'etContactNumber'", EditText.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.etContactEmail, "field 'etContactEmail'", EditText.class);
    target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btnChangePassword, "field 'btnChangePassword'", Button.class);
    target.btnSetPassword = Utils.findRequiredViewAsType(source, R.id.btnSetPassword, "field 'btnSetPassword'", Button.class);
    // The four row views are used only through View methods, so they are found without a type
    // check.
    target.vgAccountFacebook = Utils.findRequiredView(source, R.id.vgAccountName, "field 'vgAccountFacebook'");
    target.vgAccountEmail = Utils.findRequiredView(source, R.id.vgAccountEmail, "field 'vgAccountEmail'");
    target.vgAccountPhone = Utils.findRequiredView(source, R.id.vgAccountPhone, "field 'vgAccountPhone'");
    target.vgAccountChangePassword = Utils.findRequiredView(source, R.id.vgAccountChangePassword, "field 'vgAccountChangePassword'");
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // points at the fragment.
    this.target = null;

    target.ivEmailVerifiedStatus = null;
    target.ivPhoneVerifiedStatus = null;
    target.tvAccountEmail = null;
    target.tvAccountPhone = null;
    target.tvAccountFacbeook = null;
    target.tvEmailVerifiedStatus = null;
    target.tvPhoneVerifiedStatus = null;
    target.swReceiptDaily = null;
    target.swReceiptWeekly = null;
    target.etContactName = null;
    target.etContactNumber = null;
    target.etContactEmail = null;
    target.btnChangePassword = null;
    target.btnSetPassword = null;
    target.vgAccountFacebook = null;
    target.vgAccountEmail = null;
    target.vgAccountPhone = null;
    target.vgAccountChangePassword = null;
  }
}
