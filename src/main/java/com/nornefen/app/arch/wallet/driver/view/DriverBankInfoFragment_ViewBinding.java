/*
 * Binds DriverBankInfoFragment's annotated fields to views in an inflated layout and to resource
 * strings, and clears the view fields again on unbind. The constructor looks up each view by id
 * with findRequiredViewAsType, which throws if the id is absent or the view has another type. It
 * then reads the two support strings from the source view's resources. unbind works once, and a
 * second call finds target null and throws IllegalStateException.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class DriverBankInfoFragment_ViewBinding implements Unbinder {
  private DriverBankInfoFragment target;

  public DriverBankInfoFragment_ViewBinding(DriverBankInfoFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.spBankName = Utils.findRequiredViewAsType(source, R.id.spBankName, "field 'spBankName'", Spinner.class);
    target.etAccountHolderName = Utils.findRequiredViewAsType(source, R.id.etAccountHolderName, "field 'etAccountHolderName'", EditText.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.cardSave = Utils.findRequiredViewAsType(source, R.id.cardSave, "field 'cardSave'", CardView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tvSupport, "field 'tvSupport'", TextView.class);
    // The strings come from the source view's own context, so they follow that context's locale
    // and configuration.
    Resources res = source.getContext().getResources();
    target.supportHint = res.getString(R.string.wallet_title_support_hint);
    target.supportHintHighlight = res.getString(R.string.wallet_title_support_hint_highlight);
  }

  @Override
  public void unbind() {
    DriverBankInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail.
    this.target = null;

    // Only the view references are nulled. The two strings hold no view, so they stay on the
    // fragment.
    target.progressBar = null;
    target.spBankName = null;
    target.etAccountHolderName = null;
    target.etAccountNumber = null;
    target.btnSave = null;
    target.cardSave = null;
    target.tvSupport = null;
  }
}
