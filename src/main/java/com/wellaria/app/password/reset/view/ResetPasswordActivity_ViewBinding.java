/*
 * Connects the reset-password layout to its activity. The constructor finds the button and
 * password field by id, stores them in the activity's fields, and routes click, editor-action and
 * after-text-change events to the activity's handlers. The target, views and watcher are kept so
 * that unbind can remove those same listeners and clear the fields, once only.
 */
package com.wellaria.app.password.reset.view;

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

public class ResetPasswordActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ResetPasswordActivity target;

  private View btnSetPasswordView;

  private View etPasswordView;

  private TextWatcher etPasswordTextWatcher;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnSetPassword, "field 'btnSetPassword' and method 'onSetPasswordClicked'");
    target.btnSetPassword = Utils.castView(view, R.id.btnSetPassword, "field 'btnSetPassword'", Button.class);
    btnSetPasswordView = view;
    // A debouncing listener filters rapid repeat clicks, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.etPassword, "field 'etPassword', method 'onPasswordEditorAction', and method 'onPasswordChanged'");
    target.etPassword = Utils.castView(view, R.id.etPassword, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed; the activity's return value decides whether the event is
        // consumed.
        return target.onPasswordEditorAction(p1);
        }
    });
    // Only afterTextChanged forwards; the instance is kept so that removeTextChangedListener can
    // find it.
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPasswordChanged(Utils.castParam(s, "afterTextChanged", 0, "onPasswordChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity holds no views after unbinding.
    target.btnSetPassword = null;
    target.etPassword = null;

    // Listeners come off before the view references are dropped.
    btnSetPasswordView.setOnClickListener(null);
    btnSetPasswordView = null;
    ((TextView) etPasswordView).setOnEditorActionListener(null);
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;

    // The base bindings are released last.
    super.unbind();
  }
}
