/*
 * Connects the confirm and cancel buttons in the `ResultActivity` layout to the activity's
 * `onConfirm` and `onCancel` handlers, through listeners that ignore rapid repeat clicks. The
 * constructor looks up both views and keeps them so `unbind` can detach the listeners and drop the
 * references before the base binding is cleared.
 */
package com.wellaria.app.result;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

import hk.nornefen.app.driver2.R;

public final class ResultActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ResultActivity target;

  private View confirmButton;

  private View cancelButton;

  public ResultActivity_ViewBinding(final ResultActivity target, final View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails if the view is absent from the layout. The description names the handler
    // the view was required for.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirm'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, com.wellaria.app.R.id.btnCancel, "method 'onCancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice is an error; clearing `target` marks this binding as used.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;

    super.unbind();
  }
}
