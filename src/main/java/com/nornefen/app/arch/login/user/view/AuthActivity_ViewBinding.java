/*
 * Binds AuthActivity's two buttons and routes their clicks to its onClick through debouncing
 * listeners, which suppress rapid repeat clicks. References to the clicked views are kept so
 * unbind can remove those listeners; without that, the listeners would keep calling onClick on the
 * captured target after its fields are cleared.
 */
package com.nornefen.app.arch.login.user.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class AuthActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private AuthActivity target;

  private View viewBtnSignUp;

  private View viewBtnLogin;

  /**
   * The target is final because both anonymous listeners capture this parameter rather than the
   * field that unbind nulls.
   */
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onClick'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    viewBtnSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignUp = null;
    target.btnLogin = null;

    viewBtnSignUp.setOnClickListener(null);
    viewBtnSignUp = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;

    super.unbind();
  }
}
