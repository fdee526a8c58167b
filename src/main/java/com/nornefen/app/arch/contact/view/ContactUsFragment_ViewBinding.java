/*
 * Wires the contact fragment to its layout. The constructor looks up twelve views by id and
 * assigns each, cast to its declared type, to the fragment field of the same name. It also
 * resolves the feedback thank-you string from the resources of the source view's context. unbind
 * nulls the twelve view fields and drops the target, and a second unbind throws. The string field
 * is not cleared, so it keeps its value after unbind.
 */
package com.nornefen.app.arch.contact.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // requested type, so a layout without one of these views fails here.
    target.tvHotline = Utils.findRequiredViewAsType(source, R.id.tvHotline, "field 'tvHotline'", TextView.class);
    target.tvHotlineHours = Utils.findRequiredViewAsType(source, R.id.tvHotlineHours, "field 'tvHotlineHours'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvFacebook = Utils.findRequiredViewAsType(source, R.id.tvFacebook, "field 'tvFacebook'", TextView.class);
    target.vgHotline = Utils.findRequiredViewAsType(source, R.id.vgHotline, "field 'vgHotline'", ViewGroup.class);
    target.vgEmail = Utils.findRequiredViewAsType(source, R.id.vgEmail, "field 'vgEmail'", ViewGroup.class);
    target.vgFacebook = Utils.findRequiredViewAsType(source, R.id.vgFacebook, "field 'vgFacebook'", ViewGroup.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etOrder = Utils.findRequiredViewAsType(source, R.id.etOrder, "field 'etOrder'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);

    // The string is read once, at bind time, from the context of the view being bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.opinionFeedbackMessage = res.getString(R.string.payment_thanks_opinion);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // target is nulled on the first call, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; opinionFeedbackMessage keeps its string.
    target.tvHotline = null;
    target.tvHotlineHours = null;
    target.tvEmail = null;
    target.tvFacebook = null;
    target.vgHotline = null;
    target.vgEmail = null;
    target.vgFacebook = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etOrder = null;
    target.etComment = null;
    target.btnSend = null;
  }
}
