/*
 * Binds the activity's views by id from a source view, routes clicks on the three buttons to their
 * handler methods, and resolves the black color into blackColor. The constructor runs the base
 * binding first and then looks up each view. The three button views are also kept in fields so
 * unbind can remove their click listeners. unbind clears everything this class set and then calls
 * the base unbind, the reverse of the constructor's order.
 */
package com.wellaria.app.password.verification.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;
import com.wellaria.core.view.PinEntryView;

public class AccountVerificationActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private AccountVerificationActivity target;

  private View callCSView;

  private View requestSMSVerificationView;

  private View requestVoiceVerificationView;

  public AccountVerificationActivity_ViewBinding(final AccountVerificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvLimitHint = Utils.findRequiredViewAsType(source, R.id.tvLimitHint, "field 'tvLimitHint'", TextView.class);
    // The description string names both the field and the click method, and it appears in the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.btnCallCS, "field 'btnCallCS' and method 'onCallCSClicked'");
    target.btnCallCS = Utils.castView(view, R.id.btnCallCS, "field 'btnCallCS'", Button.class);
    callCSView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap starts only one call
    // or resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallCSClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRequestSMSVerification, "field 'btnRequestSMSVerification' and method 'onRequestSMSVerificationClicked'");
    target.btnRequestSMSVerification = Utils.castView(view, R.id.btnRequestSMSVerification, "field 'btnRequestSMSVerification'", Button.class);
    requestSMSVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestSMSVerificationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRequestVoiceVerification, "field 'btnRequestVoiceVerification' and method 'onRequestVoiceVerificationClicked'");
    target.btnRequestVoiceVerification = Utils.castView(view, R.id.btnRequestVoiceVerification, "field 'btnRequestVoiceVerification'", Button.class);
    requestVoiceVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestVoiceVerificationClicked();
      }
    });
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
    target.tvCodeHint = Utils.findRequiredViewAsType(source, R.id.tvCodeHint, "field 'tvCodeHint'", TextView.class);
    target.pvPin = Utils.findRequiredViewAsType(source, R.id.pvPin, "field 'pvPin'", PinEntryView.class);

    // The color is resolved once against the source view's context. Because it is an int, unbind
    // does not clear it.
    target.blackColor = ContextCompat.getColor(source.getContext(), R.color.color_black);
  }

  @Override
  public void unbind() {
    AccountVerificationActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLimitHint = null;
    target.btnCallCS = null;
    target.btnRequestSMSVerification = null;
    target.btnRequestVoiceVerification = null;
    target.tvCountdown = null;
    target.tvCodeHint = null;
    target.pvPin = null;

    // Listeners are removed through the kept views because the activity fields are already null at
    // this point.
    callCSView.setOnClickListener(null);
    callCSView = null;
    requestSMSVerificationView.setOnClickListener(null);
    requestSMSVerificationView = null;
    requestVoiceVerificationView.setOnClickListener(null);
    requestVoiceVerificationView = null;

    super.unbind();
  }
}
