/*
 * Connects the verification-request layout to its activity. The constructor finds the button and
 * phone field by id, stores them in the activity's fields, and routes click, editor-action and
 * after-text-change events to the activity's handlers. It keeps the target, both views and the
 * text watcher so that unbind can remove exactly the listeners it added and clear the fields.
 * unbind can run only once per binding.
 */
package com.wellaria.app.password.request.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class VerificationRequestActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private VerificationRequestActivity target;

  private View btnRequestVerificationView;

  private View etPhoneView;

  private TextWatcher etPhoneTextWatcher;

  public VerificationRequestActivity_ViewBinding(final VerificationRequestActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.btnRequestVerification, "field 'btnRequestVerification' and method 'onRequestVerificationClicked'");
    target.btnRequestVerification = Utils.castView(view, R.id.btnRequestVerification, "field 'btnRequestVerification'", Button.class);
    btnRequestVerificationView = view;
    // A debouncing listener filters rapid repeat clicks, so a double tap sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestVerificationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone', method 'onPhoneEditorAction', and method 'onPhoneNumberChanged'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on; the activity's boolean decides whether the event counts
        // as consumed.
        return target.onPhoneEditorAction(p1);
        }
    });
    // Only afterTextChanged forwards anything; the watcher is kept so that unbind can remove this
    // same instance.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // castParam presents the Editable as the CharSequence the handler declares.
        target.onPhoneNumberChanged(Utils.castParam(s, "afterTextChanged", 0, "onPhoneNumberChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
  }

  @Override
  public void unbind() {
    VerificationRequestActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it keeps no view references after unbinding.
    target.btnRequestVerification = null;
    target.etPhone = null;

    // Listeners are removed before the view references are dropped, since they are needed to reach
    // the views.
    btnRequestVerificationView.setOnClickListener(null);
    btnRequestVerificationView = null;
    ((TextView) etPhoneView).setOnEditorActionListener(null);
    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }
}
