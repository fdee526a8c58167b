/*
 * Wires the fragment's verify button to onVerifyClicked and removes that wiring in unbind.
 * findRequiredView fails at once if the layout has no btnVerify view, and clicks pass through a
 * debouncing listener that drops rapid repeated taps. unbind may run only once, because target is
 * already null on a second call.
 */
package com.wellaria.app.profile.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class DriverProfileFragment_ViewBinding implements Unbinder {
  private DriverProfileFragment target;

  private View verifyButton;

  public DriverProfileFragment_ViewBinding(final DriverProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnVerify, "method 'onVerifyClicked'");
    verifyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    verifyButton.setOnClickListener(null);
    verifyButton = null;
  }
}
