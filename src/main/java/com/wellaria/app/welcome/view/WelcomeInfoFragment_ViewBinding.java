/*
 * Binds the welcome image, title, description and two buttons of WelcomeInfoFragment, and loads a
 * placeholder drawable. It also connects the buttons to onConfirmClicked and onCancelClicked. The
 * constructor does every lookup and throws if a required view is absent or has the wrong type.
 * unbind reverses this by clearing the fields and click listeners, and it may be called only once.
 */
package com.wellaria.app.welcome.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public final class WelcomeInfoFragment_ViewBinding implements Unbinder {
  private WelcomeInfoFragment target;

  /**
   * The confirm view is kept here so that unbind can still remove its click listener after
   * btnAction has been nulled.
   */
  private View actionView;

  private View cancelView;

  public WelcomeInfoFragment_ViewBinding(WelcomeInfoFragment target, View source) {
    this.target = target;

    View view;
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.ivWelcome, "field 'ivWelcome'", ImageView.class);
    target.tvWelcomeTitle = Utils.findRequiredViewAsType(source, R.id.tvWelcomeTitle, "field 'tvWelcomeTitle'", TextView.class);
    target.tvWelcomeDescription = Utils.findRequiredViewAsType(source, R.id.tvWelcomeDescription, "field 'tvWelcomeDescription'", TextView.class);
    // The confirm button is found by a btnConfirm id from a separate R class, yet it is stored in
    // btnAction.
    view = Utils.findRequiredView(source, hk.nornefen.app.driver2.R.id.btnConfirm, "field 'btnAction' and method 'onConfirmClicked'");
    target.btnAction = Utils.castView(view, hk.nornefen.app.driver2.R.id.btnConfirm, "field 'btnAction'", Button.class);
    actionView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls onConfirmClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });

    Context context = source.getContext();
    // The placeholder is loaded from the source view's context, and unbind leaves defaultImage
    // set.
    target.defaultImage = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.img_welcome_placeholder);
  }

  @Override
  public void unbind() {
    WelcomeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelcome = null;
    target.tvWelcomeTitle = null;
    target.tvWelcomeDescription = null;
    target.btnAction = null;
    target.btnCancel = null;

    // Each anonymous listener refers to target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    actionView.setOnClickListener(null);
    actionView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
